package app.editor;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The scenario under edition (a Scenario, null when none), as the scenario settings dialog
 * reads it (scenario) and writes it (editedScenario): one flow. The edition repository is one.
 */
public abstract class ScenarioEditor {
    public final MutableStateFlow editedScenario = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow scenario = editedScenario;
}
