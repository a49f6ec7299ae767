package app.fragmentcheck;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentStrictModeHelper {
    public static final Unit unitValue;

    static {
        Unit unitResult = Unit.INSTANCE;
        unitValue = unitResult;
    }

    // Walks up the parent chain and calls n() on every fragment for which t() holds.
    public static Unit notifyAncestors(Fragment fragment) {
        // A null argument returns at once; otherwise the loop ends at the root fragment, whose
        // parent field T is null.
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
            fragment = fragment.getParentFragment();
        }
        return unitValue;
    }

    public static void logViolation(Violation violation) {
        if (!FragmentManager.isLoggingEnabled(3)) {
            return;
        }
        violation.getFragment().getClass();
    }

    public static final void reportFragmentReuse(Fragment fragment, String previousFragmentId) {
        // previousFragmentId must be non-null, and it is checked before the violation message is
        // built.
        Intrinsics.checkNotNullParameter(previousFragmentId, "previousFragmentId");
        Violation violation = new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        logViolation(violation);
        // The returned unit value is only null-checked.
        notifyAncestors(fragment).getClass();
    }
}
