package format;

/**
 * The last step of a data class's toString: appends the last field and the closing text, then
 * builds the string.
 */
public final class TextFormat {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
