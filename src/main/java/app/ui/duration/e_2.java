package app.ui.duration;

/**
 * Holds a model class; c_2 kind 0 matches requests against a using equals.
 */
public final class e_2 {
    public final P6.c_2 a;

    public e_2(P6.c_2 clazz) {
        this.a = clazz;
    }
}
