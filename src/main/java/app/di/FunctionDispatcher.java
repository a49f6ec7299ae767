package app.di;

import android.text.Editable;

import app.dialog.ScenarioDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3: the scenario name dialog's text callback, which hands the typed name to its view model.
 */
public final class FunctionDispatcher implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public FunctionDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        ((ScenarioDialogFragment) this.owner).getViewModel().setName(String.valueOf((Editable) value));
        return Unit.INSTANCE;
    }
}
