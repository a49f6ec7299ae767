/*
 * Checks how AbstractSavedState carries an empty parent state through a parcel, using a subclass
 * that appends one int after the superclass's data. A state built on EMPTY_STATE must read back
 * with EMPTY_STATE as its parent and keep its own count. EMPTY_STATE itself must read back through
 * CREATOR as the same instance.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractSavedStateTest {

    static final class CountState extends AbstractSavedState {
        int count;

        CountState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the superclass's data first, then count, matching the order writeToParcel writes
         * them.
         */
        CountState(Parcel parcel, ClassLoader loader) {
            super(parcel, loader);
            count = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The superclass writes first, so the reading constructor must read count after it.
            super.writeToParcel(dest, flags);
            dest.writeInt(count);
        }
    }

    @Test
    public void emptySuperStateTravelsAsNullAndComesBackAsEmptyState() {
        // A null parent is refused; an empty parent must be given as EMPTY_STATE.
        assertThrows(IllegalArgumentException.class, () -> new CountState((Parcelable) null));
        CountState state = new CountState(AbstractSavedState.EMPTY_STATE);
        assertNull(state.superState);
        state.count = 7;

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Written after the subclass state, so CREATOR reads it from the end of the parcel.
        AbstractSavedState.EMPTY_STATE.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CountState read = new CountState(parcel, getClass().getClassLoader());
        // On reading, the null written for the parent comes back as the EMPTY_STATE instance.
        assertSame(AbstractSavedState.EMPTY_STATE, read.superState);
        assertEquals(7, read.count);
        // CREATOR returns the shared EMPTY_STATE object, not a new one.
        assertSame(AbstractSavedState.EMPTY_STATE, AbstractSavedState.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
