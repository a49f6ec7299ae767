/*
 * Stores scenarios and their actions through the scenario DAO. Creating or saving a scenario
 * writes its row first and then reconciles its actions with the stored ones in replaceActions.
 * That step needs the scenario id, so the row write must come first. Copying reads a scenario with
 * its actions, inserts a renamed row under a new id, and points each action at that id before
 * adding them.
 */
package app.scenario2

import android.util.Log
import app.bridge.TaskHolder
import app.model.Action
import app.model.Scenario
import app.mapper.toScenarioEntity
import kotlinx.coroutines.CancellationException
import com.pelvinor.autoClicker.core.scenarios.data.database.AutoClickerDb

class ScenarioDataSource(database: AutoClickerDb) : repository.MainRepository {

    private val scenarioDao = database.getScenarioDao()

    private val actionSyncer: TaskHolder = TaskHolder(14)

    suspend fun createScenario(actionList: Scenario): Long {
        val scenario: ScenarioEntity = actionList.toScenarioEntity()

        // The insert returns the generated id, which is the key that ties the actions to this
        // scenario.
        val scenarioId: Long = scenarioDao.insertScenario(scenario)
        replaceActions(scenarioId, actionList.actions)
        return scenarioId
    }


    suspend fun saveScenario(actionList: Scenario) {
        val scenario: ScenarioEntity = actionList.toScenarioEntity()
        scenarioDao.updateScenario(scenario)
        replaceActions(scenario.id, actionList.actions)
    }

    suspend fun copyScenario(sourceId: Long, newName: String?): Long? {
        // When the source is missing, the method returns null and inserts nothing.
        val original: ScenarioWithActions = scenarioDao.getScenarioById(sourceId) ?: return null

        return insertScenarioCopy(original, newName)
    }

    /**
     * Any exception but a cancellation is logged and reported as null, the same result
     * copyScenario gives for a missing source.
     */
    suspend fun insertScenarioCopy(original: ScenarioWithActions, newName: String?): Long? {
        try {
            // Clearing the id keeps the copy from carrying the source's id. A null newName keeps
            // the source's name.
            val copiedScenario: ScenarioEntity = original.scenario.copy(
                id = 0L,
                name = newName ?: original.scenario.name
            )

            val newScenarioId = scenarioDao.insertScenario(
                copiedScenario
            )

            // Each action is rebuilt with the new scenario id, so the copies belong to the new
            // scenario and not the source.
            val copiedActions = original.actions.map {
                it.copyForScenario(newScenarioId)
            }

            scenarioDao.addActions(copiedActions)

            return newScenarioId
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation moving up instead of turning it into a null
            // result.
            throw e
        } catch (e: Exception) {
            Log.e("ScenarioDataSource", "Error while inserting scenario copy", e)
        }

        return null
    }

    val scenariosFlow = scenarioDao.getAllScenariosFlow()

    /** Compares the stored actions of the scenario with [newList] and applies the additions, updates and deletions. */
    suspend fun replaceActions(
        scenarioId: Long,
        newList: List<Action>,
    ) {
        // A new holder for each call keeps this reconciliation apart from any other.
        val updater = TaskHolder(14)
        updater.refreshUpdateValues(
            currentEntities = getActionsListForScenario(scenarioId),
            items = newList
        ) {
            (ActionEntityMapper(scenarioId, null) as suspend (Action) -> ActionEntity)(it as Action)
        }
        // Applies the computed changes through the DAO's add, update and delete methods.
        updater.executeUpdate(insert = scenarioDao::addActions, update = scenarioDao::updateActions, delete = scenarioDao::deleteActions)
    }

    private suspend fun getActionsListForScenario(scenarioId: Long): ArrayList<ActionEntity> =
        scenarioDao.getActions(scenarioId)

    suspend fun getScenario(scenarioId: Long): ScenarioWithActions? = scenarioDao.getScenarioById(scenarioId)

    suspend fun renameScenario(scenarioId: Long, name: String) = scenarioDao.renameScenario(scenarioId, name)
}

// The data-class copies of the Java entities.
private fun ScenarioEntity.copy(id: Long, name: String) =
    ScenarioEntity(id, name, repeatCount, isRepeatInfinite, maxDurationMin, isDurationInfinite, randomize, scenarioMode)

/**
 * Hands off to the entity's own copyForScenario; insertScenarioCopy uses it for every copied
 * action.
 */
private fun ActionEntity.copyForScenario(scenarioId: Long) = ActionEntity.copyForScenario(this, scenarioId)
