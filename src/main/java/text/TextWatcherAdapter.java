/*
 * Adapts a Function1 into a TextWatcher. The listener gets the field's Editable after each edit is
 * applied, and the before and during hooks do nothing.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/** Hands the edited text to callback after each change. */
public final class TextWatcherAdapter implements TextWatcher {
    public final Function1 callback;

    public TextWatcherAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The Editable itself is passed, so the callback converts it if it needs a String.
        this.callback.invoke(s);
    }
}
