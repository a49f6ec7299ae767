/*
 * Declares a factory that builds an r_2 for an ad unit id.
 */
package ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.r_2;

public interface AdLoaderFactory {
    
    r_2 createAdLoader(Context context, String adUnitId, ModuleStatusProvider moduleStatusProvider);
}
