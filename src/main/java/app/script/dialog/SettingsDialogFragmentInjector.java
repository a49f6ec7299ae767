package app.script.dialog;

/** Hilt's injector of SettingsDialogFragment (it has nothing to inject); the screen component is one. */
public interface SettingsDialogFragmentInjector {
}
