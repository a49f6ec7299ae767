package widgets;

/**
 * A value's text field, as the settings rows name it; InputBinding is the one implementation.
 */
public interface ValueField {
}
