package saveload

import androidx.lifecycle.ViewModel
import app.sync.QueueDrainer
import repository.MainRepository

/** The save/load dialog's view model: the stored scenarios and the edition repository. */
class ScenarioLoader(@JvmField val repository: MainRepository, @JvmField val editionRepository: QueueDrainer) : ViewModel()
