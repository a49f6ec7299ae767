package saveload

import androidx.lifecycle.ViewModel
import app.sync.EditionRepository
import repository.MainRepository

/** The save/load dialog's view model: the stored scenarios and the edition repository. */
class SaveLoadViewModel(@JvmField val repository: MainRepository, @JvmField val editionRepository: EditionRepository) : ViewModel()
