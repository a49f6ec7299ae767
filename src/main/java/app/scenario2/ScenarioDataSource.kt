package app.scenario2

import android.util.Log
import app.bridge.TaskHolder
import app.domain.ActionListState
import app.mapper.toScenarioEntity
import com.pelvinor.autoClicker.core.scenarios.data.database.AutoClickerDb

class ScenarioDataSource(database: AutoClickerDb) : repository.MainRepository {

    private val scenarioDao = database.getScenarioDao()

    private val actionSyncer: TaskHolder = TaskHolder()

    suspend fun createScenario(actionList: ActionListState): Long {
        val scenario: ScenarioEntity = actionList.toScenarioEntity()

        val scenarioId: Long = scenarioDao.insertScenario(scenario)
        // Actions are written after the scenario insert because they need its generated id.
        replaceActions(scenarioId, actionList.actions)
        return scenarioId
    }


    suspend fun saveScenario(actionList: ActionListState) {
        val scenario: ScenarioEntity = actionList.toScenarioEntity()
        scenarioDao.updateScenario(scenario)
        replaceActions(scenario.id, actionList.actions)
    }

    suspend fun copyScenario(sourceId: Long, newName: String?): Long? {
        val original: ScenarioWithActions = scenarioDao.getScenarioById(sourceId) ?: return null

        return insertScenarioCopy(original, newName)
    }

    /**
     * Any exception is logged and reported as null, the same result copyScenario gives for a
     * missing source.
     */
    suspend fun insertScenarioCopy(original: ScenarioWithActions, newName: String?): Long? {
        try {
            // The id is reset to 0L, and only the id returned by the insert is used to bind the
            // copied actions.
            val copiedScenario: ScenarioEntity = original.scenario.copy(
                id = 0L,
                name = newName ?: original.scenario.name
            )

            val newScenarioId = scenarioDao.insertScenario(
                scenario = copiedScenario
            )

            val copiedActions = original.actions.map {
                it.copyForScenario(newScenarioId)
            }

            scenarioDao.addActions(copiedActions)

            return newScenarioId
        } catch (e: Exception) {
            Log.e("ScenarioDataSource", "Error while inserting scenario copy", e)
        }

        return null
    }

    val scenariosFlow = scenarioDao.getAllScenariosFlow()

    /** Compares the stored actions of the scenario with [newList] and applies the additions, updates and deletions. */
    suspend fun replaceActions(
        scenarioId: Long,
        newList: List<ActionEntity>,
    ) {
        val updater = TaskHolder()
        updater.refreshUpdateValues(
            oldList = getActionsListForScenario(scenarioId),
            newList = newList
        ) {
            // Each action is rebound to scenarioId before comparison and writing.
            it.copyForScenario(scenarioId)
        }
        // Additions, updates and deletions go through three separate DAO calls.
        updater.executeUpdate(add = scenarioDao::addActions, update = scenarioDao::updateActions, delete = scenarioDao::deleteActions)
    }

    private fun getActionsListForScenario(scenarioId: Long): List<ActionEntity> =
        scenarioDao.getActions(scenarioId)


}
