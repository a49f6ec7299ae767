/*
 * Reports an attempt to reuse a fragment. reportFragmentReuse wraps the fragment in a
 * FragmentReuseViolation naming it and its previous ID, passes that to logViolation, then walks
 * the fragment and its parents through notifyAncestors.
 */
package app.fragmentcheck;

import K6.k_2;

import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

import k0.P_2;
import k0.x_2;

public abstract class FragmentStrictModeHelper {
    /**
     * Shared result of notifyAncestors, set once in the static block.
     */
    public static final UnitResult unitValue;

    static {
        UnitResult unitResult = UnitResult.INSTANCE;
        unitValue = unitResult;
    }

    // Walks up the parent chain and calls n() on every fragment for which t() holds.
    public static UnitResult notifyAncestors(x_2 fragment) {
        while (fragment != null) {
            if (fragment.t()) {
                fragment.n();
            }
            // The walk ends at the first fragment whose T is null, and a null argument returns at
            // once.
            fragment = fragment.T;
        }
        return unitValue;
    }

    public static void logViolation(Violation violation) {
        if (!P_2.K(3)) {
            return;
        }
        violation.w.getClass();
    }

    public static final void reportFragmentReuse(x_2 fragment, String previousFragmentId) {
        k_2.e(previousFragmentId, "previousFragmentId");
        Violation violation = new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        logViolation(violation);
        notifyAncestors(fragment).getClass();
    }
}
