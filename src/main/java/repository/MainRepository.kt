package repository

/** The repository of the stored scenarios, as the save/load dialog's view model names it (ScenarioDataSource is it). */
interface MainRepository
