package widget;

/** A value's text field, as the point editor names it; app.ui.inputs.InputBinding is the one implementation. */
public interface InputField {
}
