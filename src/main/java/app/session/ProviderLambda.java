package app.session;

import K6.m_2;

import J6.a_2;

import androidx.lifecycle.f0_2;

public final class ProviderLambda extends m_2 implements a_2 {
    public final int kind;

    public final Object source;

    public ProviderLambda(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    // Kind 0 yields the fragment itself; any other kind asks the wrapped provider.
    @Override
    public final Object a() {
        switch(this.kind) {
            case 0:
                return (TimerDialogFragment) this.source;
            default:
                // Source must be a ProviderLambda whose result is an f0_2, otherwise the cast
                // throws ClassCastException.
                return (f0_2)((ProviderLambda)this.source).a();
        }
    }
}
