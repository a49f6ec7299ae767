package app.progress;

/** The injector the fragment's component implements for ProgressDialogFragment (it has nothing to inject). */
public interface ProgressDialogFragment_GeneratedInjector {
}
