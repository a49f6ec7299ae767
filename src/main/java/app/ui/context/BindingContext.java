package app.ui.context;

/** What a dialog of the overlay is shown in, handed to its onBind (the dialog's window). */
public interface BindingContext {
}
