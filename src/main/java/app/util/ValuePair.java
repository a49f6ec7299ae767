package app.util;

/**
 * The app's own two-value holder. The edition repository keeps its ids in one: first is the
 * IdCounter that numbers the new actions, second the id (an ItemId) of the scenario under
 * edition, null when none.
 */
public class ValuePair {
    public Object first;
    public Object second;

    public ValuePair(int kind) {
    }

    public ValuePair(Object first) {
        this.first = first;
    }
}
