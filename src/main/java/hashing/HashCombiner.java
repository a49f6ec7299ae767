package hashing;

/**
 * The step of a data class's hashCode for an int field: adds the field to the hash so far, then
 * multiplies.
 */
public final class HashCombiner {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
