package app.state;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for saved state that keeps the state of the superclass in
 * {@link AbstractSavedState#superState}, maintaining the chain needed to support proper
 * state retention behavior.
 *
 * <p>By extending this, it forces you to implement your custom parceling behaviors in a subclass.
 */

public abstract class AbstractSavedState implements Parcelable {

    /**
     * The state of the superclass of this view, if any.
     */
    public final Parcelable superState;

    /**
     * Leaves superState null. The parcel constructor never does this, because it turns a null read
     * into EMPTY_STATE.
     */
    public AbstractSavedState() {
        this.superState = null;
    }

    /**
     * Constructor used when reading from a parcel using a given class loader. Reads the state of
     * the superclass.
     *
     * @param parcel      The parcel containing the saved state of this instance.
     * @param loader      ClassLoader to use for reading.
     */
    public AbstractSavedState(Parcel parcel, ClassLoader loader) {
        // The superclass state comes first in the parcel, so subclasses read their own fields only
        // after this constructor returns.
        Parcelable superState = parcel.readParcelable(loader);
        // After reading, superState is never null. A missing superclass state becomes EMPTY_STATE.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    /**
     * Constructor called by derived classes when creating their SavedState instances
     *
     * @param superState The state of the superclass of this view,
     */
    public AbstractSavedState(Parcelable superState) {
        // Null is rejected. Callers with no superclass state pass EMPTY_STATE, which is stored as
        // null.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses call this first and then append their fields, in the order their parcel
        // constructor reads them.
        dest.writeParcelable(superState, flags);
    }

    /**
     * A {@link Parcelable.Creator} for reading instances from a parcel.
     */
    public static final Parcelable.Creator<AbstractSavedState> CREATOR = new ParcelCreator(5);

    /**
     * Stands for a missing superclass state, so that no null has to be passed around.
     */
    public static final EmptyState EMPTY_STATE = new EmptyState();
}
