package app.flow;

/**
 * Every kind returns the same value, o0.a_2.b. The owner argument is not stored.
 */
public final class EmptyValueSupplier implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public EmptyValueSupplier(Object owner, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 1:
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 2:
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 3:
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 4:
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 5:
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            default:
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
}
