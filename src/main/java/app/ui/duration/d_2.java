/*
 * Builds mutable creation extras by copying every entry of an initial extras map.
 */
package app.ui.duration;

import K6.k_2;

public final class d_2 extends b_2 {
    public d_2(b_2 extras) {
        k_2.e(extras, "initialExtras");
        this.a.putAll(extras.a);
    }

    public d_2(int i) {
        this(a_2.b);
    }
}
