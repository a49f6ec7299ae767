package app.styles;

/**
 * Styleable attribute id array.
 */
public abstract class StyleAttrs {
    /**
     * Values stay ascending, and results are read back by position in this array.
     */
    public static final int[] styleIds = {16842948, 16842987, 16842993, androidx.recyclerview.R.attr.fastScrollEnabled, androidx.recyclerview.R.attr.fastScrollHorizontalThumbDrawable, androidx.recyclerview.R.attr.fastScrollHorizontalTrackDrawable,
            androidx.recyclerview.R.attr.fastScrollVerticalThumbDrawable, androidx.recyclerview.R.attr.fastScrollVerticalTrackDrawable, androidx.recyclerview.R.attr.layoutManager, androidx.recyclerview.R.attr.reverseLayout, androidx.recyclerview.R.attr.spanCount, androidx.recyclerview.R.attr.stackFromEnd};
}
