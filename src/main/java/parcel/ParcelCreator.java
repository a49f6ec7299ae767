/*
 * Restores AbstractSavedState from a parcel: the parcel must hold a null super state, and the
 * shared empty state is handed back instead of a new object.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.AbstractSavedState;

/**
 * The creator of AbstractSavedState.CREATOR (kind 5): only the empty state is ever written, so a
 * read gives AbstractSavedState.EMPTY_STATE.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator<AbstractSavedState> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final AbstractSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        // A non-null super state fails the read with IllegalStateException instead of being
        // dropped.
        if (parcel.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbstractSavedState.EMPTY_STATE;
    }

    @Override
    public final AbstractSavedState createFromParcel(Parcel parcel) {
        // Without a class loader the read passes null to the two-argument form, which applies the
        // same check.
        return createFromParcel(parcel, null);
    }

    @Override
    public final AbstractSavedState[] newArray(int size) {
        return new AbstractSavedState[size];
    }
}
