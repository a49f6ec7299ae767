package app.text;

/**
 * The step of a data class's hashCode for a String field: adds the string's hash to the hash so
 * far, then multiplies.
 */
public final class StringHashing {
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
