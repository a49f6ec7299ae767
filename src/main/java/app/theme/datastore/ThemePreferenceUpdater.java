/*
 * A DataStore edit step. invoke casts its first argument to MutablePreferences, and create copies
 * themeMode into a new instance that also holds those preferences. invokeSuspend on that copy
 * writes the mapped theme value under ThemeDataStoreManager.darkThemeKey, replacing any earlier
 * value.
 */
package app.theme.datastore;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import theme.ThemeConfig;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Edit block that writes themeMode as an integer into the mutable preferences handed to create.
 */
public final class ThemePreferenceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on instances made by create. An instance built directly has null here, and running
     * invokeSuspend on it fails at the getClass check.
     */
    public Object preferences;
    public final ThemeConfig themeMode;

    public ThemePreferenceUpdater(ThemeConfig themeMode, Continuation continuation) {
        super(2, continuation);
        this.themeMode = themeMode;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object completion) {
        ThemePreferenceUpdater themePreferenceUpdater = (ThemePreferenceUpdater) create((MutablePreferences) mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        themePreferenceUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object mutablePreferences, Continuation continuation) {
        ThemePreferenceUpdater themePreferenceUpdater = new ThemePreferenceUpdater(this.themeMode, continuation);
        themePreferenceUpdater.preferences = mutablePreferences;
        return themePreferenceUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        ThemeDataStoreManager.dataStoreDelegate.getClass();
        Preferences.Key preferenceKey = ThemeDataStoreManager.darkThemeKey;
        // Ordinals follow the declaration order of ThemeConfig, so reordering its constants
        // changes what the saved numbers mean. For example, an ordinal of 3 is stored as 0.
        int ordinal = this.themeMode.ordinal();
        // Stored value: 1 and 2 for the matching ordinals, 0 for every other mode.
        Integer value = new Integer(ordinal != 1 ? ordinal != 2 ? 0 : 2 : 1);
        mutablePreferences.getClass();
        Intrinsics.checkNotNullParameter(preferenceKey, "key");
        mutablePreferences.set(preferenceKey, value);
        return Unit.INSTANCE;
    }
}
