package app.ui.duration;

/**
 * Holds a model class; c_2 kind 0 matches requests against a using equals.
 */
public final class e_2 {
    public final kotlin.reflect.KClass a;

    public e_2(kotlin.reflect.KClass clazz) {
        this.a = clazz;
    }
}
