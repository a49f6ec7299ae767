package app.progress;

import android.os.BaseBundle;

import x6.r_2;

/**
 * Supplies a value read from the owner's argument bundle. Kind 0 gives the import flag, and any
 * other kind gives the scenario id list.
 */
public final class BundleValueSupplier implements J6.a_2 {

    public final int kind;
    public final ProgressDialogFragment owner;

    public BundleValueSupplier(ProgressDialogFragment progressDialogFragment, int i) {
        this.kind = i;
        this.owner = progressDialogFragment;
    }

    @Override // J6.a_2
    public final Object a() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                BaseBundle bundle = this.owner.B;
                if (bundle != null) {
                    z = bundle.getBoolean(":backup:fragment_args_key_is_import");
                }
                // Reports false when the fragment has no argument bundle.
                return Boolean.valueOf(z);
            default:
                BaseBundle bundle2 = this.owner.B;
                if (bundle2 != null) {
                    long[] longArray = bundle2.getLongArray(":backup:fragment_args_key_scenario_list");
                    if (longArray != null) {
                        return x6.h_2.s0(longArray);
                    }
                }
                // Returns r_2.w when either the bundle or the id array is absent.
                return r_2.w;
        }
    }
}
