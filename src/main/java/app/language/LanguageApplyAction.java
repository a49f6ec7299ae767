package app.language;

import A6.d_2;
import C6.i;
import E0.D_2;
import J6.c_2;
import K6.k_2;

import a8.t_2;

import android.content.SharedPreferences;
import android.os.Build;

import app.language.catalog.LanguageCatalog;
import app.language.data.LanguageState;
import app.language.model.LanguageItem;
import ads.loader.StringUtil;

import d8.c0_2;

import h.h_2;
import h.j_2;

import java.util.Iterator;

import w6.a_2;
import w6.x_2;

/**
 * Applies selectedCode as the app locale, saves the language name, and reports the outcome through
 * isLanguageApplied.
 */
public final class LanguageApplyAction extends i implements c_2 {
    public final LanguageViewModel viewModel;

    public LanguageApplyAction(LanguageViewModel languageViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        LanguageApplyAction languageApplyAction = (LanguageApplyAction) k((d_2) obj2, (t_2) obj);
        x_2 unit = x_2.a;
        languageApplyAction.o(unit);
        return unit;
    }

    @Override
    public final d_2 k(d_2 continuation, Object obj) {
        return new LanguageApplyAction(this.viewModel, continuation);
    }

    @Override
    public final Object o(Object obj) {
        a_2.d(obj);
        LanguageState languageState = this.viewModel.state;
        boolean isApplied;
        // When the selection equals the current code, or is null or empty, nothing is applied and
        // isApplied stays false.
        if (!k_2.a((String) languageState.currentCode, (String) languageState.selectedCode)) {
            String selectedCode = (String) languageState.selectedCode;
            if (selectedCode != null && selectedCode.length() != 0) {
                M.i localeList = M.i.a((String) languageState.selectedCode);
                k_2.d(localeList, "forLanguageTags(...)");
                D_2 delegateState = j_2.w;
                // From API 33 the locales go to the platform, below that they are kept by the delegate.
                if (Build.VERSION.SDK_INT >= 33) {
                    Object localeManager = j_2.b();
                    // Without a locale manager the platform call is skipped, yet isApplied still
                    // becomes true.
                    if (localeManager != null) {
                        h.i.b(localeManager, h_2.a(localeList.a.a.toLanguageTags()));
                    }
                } else if (!localeList.equals(j_2.y)) {
                    synchronized (j_2.D) {
                        j_2.y = localeList;
                        j_2.a();
                    }
                }
                Iterator iterator = ((LanguageCatalog) languageState.catalog).source.languages.iterator();
                Object match;
                // Linear search for the first catalog item whose code equals selectedCode; match
                // is null if none does.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((LanguageItem) match).code.equals((String) languageState.selectedCode));
                LanguageItem languageItem = (LanguageItem) match;
                // A code missing from the catalog is saved as "English".
                String languageName = languageItem != null ? languageItem.name : "English";
                SharedPreferences sharedPreferences = StringUtil.sharedPreferences;
                // Null preferences end the action with an exception, so the ui state is not
                // updated.
                if (sharedPreferences == null) {
                    k_2.i("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("selected_language", languageName);
                // apply updates memory at once and writes to disk in the background.
                editor.apply();
                isApplied = true;
            } else {
                isApplied = false;
            }
        } else {
            isApplied = false;
        }
        c0_2 mutableStateFlow = this.viewModel.uiState;
        // Mask 11 (bits 1, 2, 8) keeps languages, isLoading and errorMessage; only
        // isLanguageApplied changes.
        LanguageUiState languageUiStateCopy$default = LanguageUiState.copy$default((LanguageUiState) mutableStateFlow.g(), null, false, isApplied, 11);
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, languageUiStateCopy$default);
        return x_2.a;
    }
}
