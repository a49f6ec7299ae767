/*
 * Reads one value from a ProgressDialogFragment's arguments each time it is asked: kind 0 yields
 * the import flag as a Boolean, and any other kind yields the stored scenario id array as a List
 * of Long.
 */
package app.progress;

import android.os.BaseBundle;

import kotlin.collections.CollectionsKt;

public final class BundleValueSupplier<T> implements kotlin.jvm.functions.Function0<T> {

    /**
     * 0 selects the import flag; every other value selects the scenario id list.
     */
    public final int kind;
    public final ProgressDialogFragment owner;

    public BundleValueSupplier(ProgressDialogFragment progressDialogFragment, int kind) {
        this.kind = kind;
        this.owner = progressDialogFragment;
    }

    /** The value of this kind, as lazy delegates read it. */
    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) value();
    }

    public final Object value() {
        boolean isImport = false;
        switch (this.kind) {
            case 0:
                BaseBundle bundle = this.owner.getArguments();
                if (bundle != null) {
                    // getBoolean gives false for a missing key, so both absent arguments and a
                    // missing key end as Boolean.FALSE.
                    isImport = bundle.getBoolean(":backup:fragment_args_key_is_import");
                }
                return Boolean.valueOf(isImport);
            default:
                BaseBundle bundle2 = this.owner.getArguments();
                if (bundle2 != null) {
                    long[] longArray = bundle2.getLongArray(":backup:fragment_args_key_scenario_list");
                    if (longArray != null) {
                        // For example, a stored array {4, 9} becomes the list [4, 9].
                        return kotlin.collections.ArraysKt.toList(longArray);
                    }
                }
                // Returns an empty list when either the bundle or the id array is absent.
                return CollectionsKt.emptyList();
        }
    }
}
