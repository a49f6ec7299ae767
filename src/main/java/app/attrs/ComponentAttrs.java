package app.attrs;

/**
 * Styleable attribute id arrays.
 */
public abstract class ComponentAttrs {
    /**
     * Order matters: styled attribute results are read back by position in these arrays.
     */
    public static final int[] componentIds = {androidx.coordinatorlayout.R.attr.keylines, androidx.coordinatorlayout.R.attr.statusBarBackground};

    public static final int[] cardIds = {16842931, androidx.coordinatorlayout.R.attr.layout_anchor, androidx.coordinatorlayout.R.attr.layout_anchorGravity, androidx.coordinatorlayout.R.attr.layout_behavior, androidx.coordinatorlayout.R.attr.layout_dodgeInsetEdges, androidx.coordinatorlayout.R.attr.layout_insetEdge,
            androidx.coordinatorlayout.R.attr.layout_keyline};
}
