// Stand-in for Play services' common.wrappers.Wrappers (Play services internals are not served): the
// package manager of a context.
package wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Wrappers {
    private Wrappers() {
    }

    public static PackageManager packageManager(Context context) {
        return context.getPackageManager();
    }
}
