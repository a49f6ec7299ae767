package com.google.android.gms.internal.measurement;

/**
 * Not a Play services class: the app's own two-value holder, under the name its callers use. The
 * edition repository keeps its ids in one: x_3 is the IdCounter that numbers the new actions, y the
 * id (a Timestamp) of the scenario under edition, null when none.
 */
public class J1_2 {
    public Object x_3;
    public Object y;

    public J1_2(int kind) {
    }

    public J1_2(Object first) {
        this.x_3 = first;
    }
}
