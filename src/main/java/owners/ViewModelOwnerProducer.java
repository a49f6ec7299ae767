package owners;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's view models: kind 4 gives the fragment itself, kind 5 the
 * store owner the wrapped producer gives.
 */
public final class ViewModelOwnerProducer implements Function0<Object> {
    public final Object source;
    public final int kind;

    public ViewModelOwnerProducer(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4) {
            return this.source;
        }
        return (ViewModelStoreOwner) ((Function0) this.source).invoke();
    }
}
