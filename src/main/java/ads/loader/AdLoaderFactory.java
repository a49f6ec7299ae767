package ads.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

public interface AdLoaderFactory {
    
    /**
     * Returns an r_2 for one ad unit id, given the moduleStatusProvider.
     */
    SelectionResult createAdLoader(Context context, String adUnitId, ModuleStatusProvider moduleStatusProvider);
}
