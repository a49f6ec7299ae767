/*
 * Gives the app one preferences DataStore file named "Material_Theme" and the keys stored in it.
 * The constructor builds a preferencesDataStore delegate, and getDatastore reads it through the
 * property reference made in the static block. The theme-mode edit writes its integer under
 * darkThemeKey.
 */
package app.theme.datastore;

import android.content.Context;
import android.util.Log;

import kotlin.properties.ReadOnlyProperty;

import androidx.datastore.preferences.core.Preferences;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

public final class ThemeDataStoreManager implements ThemeStore {
    /**
     * Holds the KProperty that the delegate's getValue is called with; index 0 is the only entry.
     */
    public static final KProperty[] delegatedProperties;
    public static final Object dataStoreDelegate;
    /**
     * Holds the integer theme mode written by ThemePreferenceUpdater.
     */
    public static final Preferences.Key darkThemeKey;
    public static final Preferences.Key gradientColorsKey;
    public final Context context;
    public final ReadOnlyProperty dataStore;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(ThemeDataStoreManager.class, "datastore", "getDatastore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegatedProperties = new KProperty[]{Reflection.property1(propertyReference)};
        dataStoreDelegate = new Object();
        darkThemeKey = PreferencesKeys.intKey("Material_Theme_darkThemeKey");
        gradientColorsKey = PreferencesKeys.booleanKey("Material_Theme_useGradientColors");
    }

    public ThemeDataStoreManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Builds the store with no corruption handler and no migrations. Its scope runs on the IO
        // dispatcher with a SupervisorJob, so one failed child does not cancel the others.
        this.dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("Material_Theme", null, c -> kotlin.collections.CollectionsKt.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
        Log.i("DataStoreManager", "Init block called");
    }

    /** The "Material_Theme" DataStore of the application, the one the delegate holds. */
    @Override
    public final androidx.datastore.core.DataStore getDatastore() {
        // The delegate creates the DataStore on its first getValue and returns that same store
        // afterwards.
        return (androidx.datastore.core.DataStore) dataStore.getValue(context, delegatedProperties[0]);
    }

}
