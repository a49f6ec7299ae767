/*
 * Holds the editing and playback state for the overlay menu. addAction and updateAction replace
 * the edited scenario in EditionRepository.editedScenario with a copy holding a new action list,
 * while menuState and isPlaying expose state read from the repository and the ScenarioEngine. Both
 * edits do nothing when no scenario is under edition, so a scenario must already have been put in
 * editedScenario, as ResetAndLoadScenario does.
 */
package app.flow;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import gesture.ScenarioEngine;
import app.model.Action;
import app.model.Scenario;
import app.sync.EditionRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * View model of the scenario menu: edits the actions of the edited scenario and
 * exposes the playing state of the scenario engine.
 */

public final class MainMenuModel
extends ViewModel

{

    public final EditionRepository editionRepository;
    public final ScenarioEngine scenarioEngine;
    /**
     * Holds an empty list until the mapped pending state first emits.
     */
    public final kotlinx.coroutines.flow.StateFlow menuState;
    /**
     * The same flow object as scenarioEngine.playing, so the menu reads the engine's state
     * directly rather than a copy of it.
     */
    public final MutableStateFlow isPlaying;


    public MainMenuModel(EditionRepository editionRepository, ScenarioEngine scenarioEngine) {
        super();
        this.editionRepository = editionRepository;
        this.scenarioEngine = scenarioEngine;

        MutableStateFlow pendingState = editionRepository.pendingState;
        this.isPlaying = scenarioEngine.playing;

        // Derived from the pending state through MappedStateFlow kind 0 and kept alive in the view
        // model's scope.
        this.menuState = FlowKt.stateIn(new MappedStateFlow(pendingState, 0), androidx.lifecycle.ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), kotlin.collections.CollectionsKt.emptyList());
    }


    public final void addAction(Action action) {
        EditionRepository repository = this.editionRepository;
        MutableStateFlow editedScenario = repository.editedScenario;
        Scenario scenario = (Scenario) editedScenario.getValue();
        if (scenario == null) {
            return;
        }
        action.toString();
        List actions = scenario.actions;
        Log.i("EditionRepository", "addNewAction: PreviousActions: " + actions.size());
        // The list is copied rather than changed in place, so the flow receives a new Scenario
        // holding a new list.
        ArrayList list = new ArrayList((Collection) actions);
        Log.i("EditionRepository", "addNewAction: priority: " + (kotlin.collections.CollectionsKt.getLastIndex(actions) + 1));
        // The new action gets priority lastIndex + 1, its position at the end: with 3 existing
        // actions lastIndex is 2 and the priority is 3; with none, lastIndex is -1 and the
        // priority is 0.
        list.add(EditionRepository.withPriority(action, kotlin.collections.CollectionsKt.getLastIndex(actions) + 1));
        editedScenario.setValue(Scenario.copy(scenario, null, list, 0, false, 0, false, 507));
        Log.i("EditionRepository", "addNewAction: newActions: " + list.size());
    }

    public final void updateAction(Action action) {
        EditionRepository repository = this.editionRepository;
        MutableStateFlow editedScenario = repository.editedScenario;
        Scenario scenario = (Scenario) editedScenario.getValue();
        if (scenario == null) {
            return;
        }
        List actions = scenario.actions;
        // Linear search for the first action whose id equals the given id, using null-safe
        // equality; for ids a, b, c and a given b, index ends at 1, and it becomes -1 when nothing
        // matches.
        Iterator iterator = actions.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Action) iterator.next()).getId(), action.getId())) {
                break;
            }
            index++;
        }
        if (index == -1) {
            Log.w("EditionRepository", "Can't update action, it is not in the edited scenario.");
            return;
        }
        // The match is replaced in a copy at the same index, so the action keeps its slot and
        // order in the list.
        ArrayList list = new ArrayList((Collection) actions);
        list.set(index, action);
        editedScenario.setValue(Scenario.copy(scenario, null, list, 0, false, 0, false, 507));
    }
}
