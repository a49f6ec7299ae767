/*
 * Returns through a() one value derived from the object that getValue gives on the held w6.f_2,
 * read again on each call. Even kinds 0 to 18 return that object's f(); odd kinds 1 to 17 and any
 * kind outside 0 to 18 return its e() when it is an androidx.lifecycle.i, and the constant
 * o0.a_2.b otherwise.
 */
package app.progress;

import androidx.lifecycle.f0_2;

public final class ViewModelStoreProvider extends K6.m_2 implements J6.a_2 {

    /**
     * Only parity matters within 0 to 18: even values call f(), odd values take the e() path, and
     * any value outside that range, such as 19 or -1, takes the e() path too.
     */
    public final int kind;
    /**
     * Stored as Object, but every branch casts it back to w6.f_2 and casts its value to
     * androidx.lifecycle.f0_2.
     */
    public final Object lazyOwner;

    /**
     * The kind comes second; for example (lazy, 4) returns f() of lazy's value and (lazy, 5)
     * returns its e() or o0.a_2.b.
     */
    public ViewModelStoreProvider(w6.f_2 lazy, int i) {
        super(0);
        this.kind = i;
        this.lazyOwner = lazy;
    }

    @Override // J6.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                // No instanceof check is made on this path: the value must be an f0_2 or the cast
                // throws ClassCastException.
                return ((f0_2) ((w6.f_2) this.lazyOwner).getValue()).f();
            case 1: {
                f0_2 owner = (f0_2) ((w6.f_2) this.lazyOwner).getValue();
                androidx.lifecycle.i extrasOwner = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                // The instanceof check guards the e() call; owners that are not an
                // androidx.lifecycle.i get o0.a_2.b instead.
                return extrasOwner != null ? extrasOwner.e() : o0.a_2.b;
            }
            case 2:
                return ((f0_2) ((w6.f_2) this.lazyOwner).getValue()).f();
            case 3: {
                f0_2 owner = (f0_2) ((w6.f_2) this.lazyOwner).getValue();
                androidx.lifecycle.i extrasOwner = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                return extrasOwner != null ? extrasOwner.e() : o0.a_2.b;
            }
            case 4:
                return ((f0_2) ((w6.f_2) this.lazyOwner).getValue()).f();
            case 5: {
                f0_2 owner = (f0_2) ((w6.f_2) this.lazyOwner).getValue();
                androidx.lifecycle.i extrasOwner = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                return extrasOwner != null ? extrasOwner.e() : o0.a_2.b;
            }
            case 6:
                return ((f0_2) ((w6.f_2) this.lazyOwner).getValue()).f();
            case 7: {
                f0_2 owner = (f0_2) ((w6.f_2) this.lazyOwner).getValue();
                androidx.lifecycle.i extrasOwner = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                return extrasOwner != null ? extrasOwner.e() : o0.a_2.b;
            }
            case 8:
                return ((f0_2) ((w6.f_2) this.lazyOwner).getValue()).f();
            case 9: {
                f0_2 owner = (f0_2) ((w6.f_2) this.lazyOwner).getValue();
                androidx.lifecycle.i extrasOwner = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                return extrasOwner != null ? extrasOwner.e() : o0.a_2.b;
            }
            case 10:
                return ((f0_2) ((w6.f_2) this.lazyOwner).getValue()).f();
            case 11: {
                f0_2 owner = (f0_2) ((w6.f_2) this.lazyOwner).getValue();
                androidx.lifecycle.i extrasOwner = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                return extrasOwner != null ? extrasOwner.e() : o0.a_2.b;
            }
            case 12:
                return ((f0_2) ((w6.f_2) this.lazyOwner).getValue()).f();
            case 13: {
                f0_2 owner = (f0_2) ((w6.f_2) this.lazyOwner).getValue();
                androidx.lifecycle.i extrasOwner = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                return extrasOwner != null ? extrasOwner.e() : o0.a_2.b;
            }
            case 14:
                return ((f0_2) ((w6.f_2) this.lazyOwner).getValue()).f();
            case 15: {
                f0_2 owner = (f0_2) ((w6.f_2) this.lazyOwner).getValue();
                androidx.lifecycle.i extrasOwner = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                return extrasOwner != null ? extrasOwner.e() : o0.a_2.b;
            }
            case 16:
                return ((f0_2) ((w6.f_2) this.lazyOwner).getValue()).f();
            case 17: {
                f0_2 owner = (f0_2) ((w6.f_2) this.lazyOwner).getValue();
                androidx.lifecycle.i extrasOwner = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                return extrasOwner != null ? extrasOwner.e() : o0.a_2.b;
            }
            case 18:
                return ((f0_2) ((w6.f_2) this.lazyOwner).getValue()).f();
            // Also reached by every unlisted kind, so an out-of-range kind takes the e() path
            // instead of failing.
            default: {
                f0_2 owner = (f0_2) ((w6.f_2) this.lazyOwner).getValue();
                androidx.lifecycle.i extrasOwner = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                return extrasOwner != null ? extrasOwner.e() : o0.a_2.b;
            }
        }
    }
}
