package app.scenario

import android.content.Context
import app.sync.QueueDrainer

/** The scenario settings dialog's view model, as the view-model factory builds it (a ScenarioEntity). */
class ScenarioViewModel(context: Context, editionRepository: QueueDrainer) : ScenarioEntity(context, editionRepository)
