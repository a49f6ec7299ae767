/*
 * Returns an integer status for a named module, with or without a flag.
 */
package ads.loader;

import android.content.Context;

public interface ModuleStatusProvider {
    int getStatus(Context context, String moduleName);
    int getStatusWithFlag(Context context, String moduleName, boolean checkBackend);
}
