/*
 * Holds two styleable attribute id arrays; cardIds starts with the platform layout_gravity
 * attribute and continues with application ids.
 */
package app.attrs;

/**
 * Styleable attribute id arrays.
 */
public abstract class ComponentAttrs {
    public static final int[] componentIds = {2130969177, 2130969589};

    public static final int[] cardIds = {android.R.attr.layout_gravity, 2130969190, 2130969191, 2130969192, 2130969237, 2130969246,
            2130969247};
}
