package app.ui.duration;

/**
 * Holds a model class and its initializer; c_2 kind 0 matches requests against a using equals and
 * builds the view model with b from the creation extras.
 */
public final class e_2 {
    public final P6.c_2 a;
    public final kotlin.jvm.functions.Function1 b;

    public e_2(P6.c_2 clazz, kotlin.jvm.functions.Function1 initializer) {
        this.a = clazz;
        this.b = initializer;
    }
}
