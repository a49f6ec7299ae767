package app.sync;

/**
 * The edition repository's id holder, under the name the callers use: x_3 is the IdCounter that
 * numbers the new actions, y the id (a Timestamp) of the scenario under edition, null when none.
 */
public final class J1_2 {
    public Object x_3;
    public Object y;

    public J1_2(Object counter) {
        this.x_3 = counter;
    }
}
