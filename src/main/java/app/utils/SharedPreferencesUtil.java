package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import android.widget.TextView;

import app.ui.bindings.ButtonsBinding;
import app.ui.input.DurationInputs;
import kotlin.jvm.functions.Function1;
import storage.AppPreferences;

/** The app's one preferences file, for the screens that name it here. */
public final class SharedPreferencesUtil {
    public static SharedPreferences getPreferences(Context context) {
        return AppPreferences.getPreferences(context);
    }

    /** Calls listener with the text of the labelled field (bindInput) after each change. */
    public static void addTextListener(ButtonsBinding field, Function1 listener) {
        DurationInputs.afterTextChanged((TextView) field.action, listener);
    }
}
