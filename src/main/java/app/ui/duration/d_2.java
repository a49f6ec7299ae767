package app.ui.duration;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 extends CreationExtras {
    public d_2(CreationExtras extras) {
        Intrinsics.checkNotNullParameter(extras, "initialExtras");
        // Copies the current entries, so later puts into extras.a do not reach this object.
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    /**
     * The int argument is ignored; the extras start as a copy of a_2.b.
     */
    public d_2(int i) {
        this(CreationExtras.Empty.INSTANCE);
    }

    @Override
    public final <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
