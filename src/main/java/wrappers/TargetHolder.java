package wrappers;

/**
 * Multi-kind holder; kind tells what target is. Kind 0 holds the StartingActivity whose
 * interstitial AdLoadCallback (kind 0) reports to; EditionViewModel builds kind 23 over its mapped
 * editions flow.
 */
public final class TargetHolder {
    public final Object target;
    public final int kind;

    public TargetHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
