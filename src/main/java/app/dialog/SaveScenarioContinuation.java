package app.dialog;

/** The injector the fragment's component implements for ScenarioDialogFragment (it has nothing to inject). */
public interface SaveScenarioContinuation {
}
