package app.theme.datastore;

import A6.d_2;
import C6.i;
import J6.c_2;
import K6.k_2;

import app.theme.ThemeMode;

import e0.b_2;
import e0.e_2;

import w6.a_2;
import w6.x_2;

/**
 * Edit block that writes themeMode as an integer into the mutable preferences handed to k.
 */
public final class ThemePreferenceUpdater extends i implements c_2 {
    public Object preferences;
    public final ThemeMode themeMode;

    public ThemePreferenceUpdater(ThemeMode themeMode, d_2 continuation) {
        super(2, continuation);
        this.themeMode = themeMode;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ThemePreferenceUpdater themePreferenceUpdater = (ThemePreferenceUpdater) k((d_2) obj2, (b_2) obj);
        x_2 unit = x_2.a;
        themePreferenceUpdater.o(unit);
        return unit;
    }

    @Override
    public final d_2 k(d_2 continuation, Object obj) {
        // A fresh instance is made for each edit, so the preferences of one run never leak into
        // another.
        ThemePreferenceUpdater themePreferenceUpdater = new ThemePreferenceUpdater(this.themeMode, continuation);
        themePreferenceUpdater.preferences = obj;
        return themePreferenceUpdater;
    }

    @Override
    public final Object o(Object obj) {
        a_2.d(obj);
        b_2 mutablePreferences = (b_2) this.preferences;
        // Null-checks the delegate before the key is read.
        ThemeDataStoreManager.dataStoreDelegate.getClass();
        e_2 preferenceKey = ThemeDataStoreManager.darkThemeKey;
        int ordinal = this.themeMode.ordinal();
        // Stored value: 1 and 2 for the matching ordinals, 0 for every other mode.
        Integer value = new Integer(ordinal != 1 ? ordinal != 2 ? 0 : 2 : 1);
        mutablePreferences.getClass();
        k_2.e(preferenceKey, "key");
        // Replaces any earlier value stored under darkThemeKey. For example, a mode with ordinal 3
        // stores 0.
        mutablePreferences.d(preferenceKey, value);
        return x_2.a;
    }
}
