/*
 * Holds one styleable id array that begins with three platform attributes (orientation,
 * clipToPadding, descendantFocusability) and continues with application ids.
 */
package app.styles;

/**
 * Styleable attribute id array.
 */
public abstract class StyleAttrs {
    public static final int[] styleIds = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130969035, 2130969036, 2130969037,
            2130969038, 2130969039, 2130969189, 2130969501, 2130969559, 2130969570};
}
