/*
 * Defers a one-argument callback. It holds the view the callback will get and, when invoked with
 * no arguments, passes that view on.
 */
package app.flow;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a click action bound to its view, run later as callback(view).
 */
public final class ViewClickAction implements Function0<Unit> {
    public final Function1 callback;
    public final int kind;
    public final View view;

    public ViewClickAction(Function1 callback, int kind, View view) {
        this.callback = callback;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        // Whatever the callback returns is dropped; Unit is always returned.
        this.callback.invoke(this.view);
        return Unit.INSTANCE;
    }
}
