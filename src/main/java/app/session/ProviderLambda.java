package app.session;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ProviderLambda extends Lambda implements Function0 {
    public final int kind;

    public final Object source;

    public ProviderLambda(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    // Kind 0 yields the fragment itself; any other kind asks the wrapped provider.
    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return (TimerDialogFragment) this.source;
            default:
                // Source must be a ProviderLambda whose result is a ViewModelStoreOwner, otherwise the cast
                // throws ClassCastException.
                return (ViewModelStoreOwner)((ProviderLambda)this.source).invoke();
        }
    }
}
