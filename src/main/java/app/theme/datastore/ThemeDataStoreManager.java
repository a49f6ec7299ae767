package app.theme.datastore;

import android.content.Context;
import android.util.Log;

import d0.b_2;

import e0.e_2;

import g0.o_2;

import K6.k_2;
import K6.q_2;
import K6.x_2;

import P6.u_2;

import t5.a_2;

public final class ThemeDataStoreManager implements ThemeStore {
    public static final u_2[] delegatedProperties;
    public static final o_2 dataStoreDelegate;
    public static final e_2 darkThemeKey;
    public static final e_2 gradientColorsKey;
    public final Context context;
    public final b_2 dataStore;

    static {
        // Reflective reference to the delegated datastore getter, which the delegate needs for its
        // property metadata.
        q_2 propertyReference = new q_2(ThemeDataStoreManager.class, "datastore", "getDatastore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        delegatedProperties = new u_2[]{x_2.a.g(propertyReference)};
        dataStoreDelegate = new o_2();
        // These key names are part of the stored data. Renaming one leaves values saved under the
        // old name unread.
        darkThemeKey = new e_2("Material_Theme_darkThemeKey");
        gradientColorsKey = new e_2("Material_Theme_useGradientColors");
    }

    public ThemeDataStoreManager(Context context) {
        k_2.e(context, "context");
        this.context = context;
        this.dataStore = a_2.a0("Material_Theme", null, 14);
        Log.i("DataStoreManager", "Init block called");
    }

}
