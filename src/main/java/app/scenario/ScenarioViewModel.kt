package app.scenario

import android.content.Context
import app.sync.EditionRepository

/** The scenario settings dialog's view model, as the view-model factory builds it (a ScenarioConfigViewModel). */
class ScenarioViewModel(context: Context, editionRepository: EditionRepository) : ScenarioConfigViewModel(context, editionRepository)
