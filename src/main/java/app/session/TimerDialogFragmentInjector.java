package app.session;

/**
 * The injector of TimerDialogFragment, which the screen component implements; the dialog has no
 * injected members.
 */
public interface TimerDialogFragmentInjector {
}
