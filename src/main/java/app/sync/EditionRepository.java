package app.sync;

import app.util.ValuePair;

import app.model.Action;
import app.model.ClickAction;
import app.model.SwipeAction;
import app.ids.IdCounter;
import app.scenario2.ScenarioDataSource;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The edition repository: the scenario under edition (a Scenario, null when none) and the
 * ids given to its new actions. The menu, the playback and the dialogs read and write the one flow
 * under each of its names, and the one id holder under both of its names.
 */
public final class EditionRepository extends app.editor.ScenarioEditor {
    public final ScenarioDataSource dataSource;
    public final MutableStateFlow pendingState = editedScenario;
    public final MutableStateFlow pendingFlow = editedScenario;
    public final ValuePair idTracker = new ValuePair(new IdCounter());
    public final ValuePair idHolder = idTracker;

    public EditionRepository(ScenarioDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** A copy of the action with the given priority, its place in the play order. */
    public static Action withPriority(Action action, int priority) {
        if (action instanceof ClickAction) {
            return ClickAction.copy$default((ClickAction) action, priority, 0L, null, 64 | 128);
        }
        return SwipeAction.copyWith((SwipeAction) action, priority, 0L, 0L, 64 | 512);
    }

    public static Action withIndex(Action action, int index) {
        return withPriority(action, index);
    }
}
