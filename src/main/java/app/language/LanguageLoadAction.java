package app.language;

import A6.d_2;
import C6.i;
import J6.c_2;

import a8.t_2;

import android.os.Build;
import android.os.LocaleList;

import app.language.catalog.LanguageCatalog;
import app.language.data.LanguageState;
import app.language.model.LanguageItem;
import app.language.result.LanguageLoadFailure;
import app.language.result.LanguageLoadSuccess;
import app.result.LanguageLoadResult;

import d8.c0_2;

import h.j_2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import w6.a_2;
import w6.x_2;

import x6.l_2;

public final class LanguageLoadAction extends i implements c_2 {
    public final LanguageViewModel viewModel;

    public LanguageLoadAction(LanguageViewModel languageViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        LanguageLoadAction languageLoadAction = (LanguageLoadAction) k((d_2) obj2, (t_2) obj);
        x_2 unit = x_2.a;
        languageLoadAction.o(unit);
        return unit;
    }

    @Override
    public final d_2 k(d_2 continuation, Object obj) {
        return new LanguageLoadAction(this.viewModel, continuation);
    }

    @Override
    public final Object o(Object obj) {
        a_2.d(obj);
        LanguageViewModel languageViewModel = this.viewModel;
        c0_2 mutableStateFlow = languageViewModel.uiState;
        // Mask 13 (bits 1, 4, 8) sets isLoading to true and keeps everything else.
        LanguageUiState languageUiStateCopy$default = LanguageUiState.copy$default((LanguageUiState) mutableStateFlow.g(), null, true, false, 13);
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, languageUiStateCopy$default);
        LanguageState languageState = languageViewModel.state;
        languageState.getClass();
        LanguageLoadResult languageLoadResult;
        try {
            M.i localeList;
            // From API 33 the locales come from the platform, below that from j_2.y. Both fall
            // back to M.i.b when nothing is available.
            if (Build.VERSION.SDK_INT >= 33) {
                Object localeManager = j_2.b();
                if (localeManager != null) {
                    LocaleList platformLocales = h.i.a(localeManager);
                    localeList = new M.i(new M.j_2(platformLocales));
                } else {
                    localeList = M.i.b;
                }
            } else {
                localeList = j_2.y;
                if (localeList == null) {
                    localeList = M.i.b;
                }
            }
            String languageTags = localeList.a.a.toLanguageTags();
            languageState.currentCode = languageTags;
            // An empty tag string means no app locale is set, so "en" is used as the current code.
            if (languageTags == null || languageTags.length() == 0) {
                languageState.currentCode = "en";
            }
            ArrayList languages = ((LanguageCatalog) languageState.catalog).source.languages;
            ArrayList arrayList = new ArrayList<>(l_2.Y(languages, 10));
            for (LanguageItem languageItem : (ArrayList<LanguageItem>) languages) {
                // The flag marks items whose code equals currentCode exactly, so "en-US" does not
                // mark "en".
                arrayList.add(LanguageItem.copy$default(languageItem, languageItem.code.equals((String) languageState.currentCode)));
            }
            languageLoadResult = new LanguageLoadSuccess(arrayList);
        } catch (Exception e) {
            languageLoadResult = new LanguageLoadFailure();
        }
        boolean isSuccess = languageLoadResult instanceof LanguageLoadSuccess;
        c0_2 stateFlow = languageViewModel.uiState;
        if (isSuccess) {
            ArrayList arrayList = ((LanguageLoadSuccess) languageLoadResult).languages;
            // Mask 12 (bits 4, 8) replaces languages, sets isLoading to false, and keeps
            // isLanguageApplied and errorMessage.
            LanguageUiState languageUiStateCopy$default2 = LanguageUiState.copy$default((LanguageUiState) stateFlow.g(), arrayList, false, false, 12);
            stateFlow.i(null, languageUiStateCopy$default2);
        } else {
            if (!(languageLoadResult instanceof LanguageLoadFailure)) {
                // Only the success and failure results are expected; any other type throws.
                throw new NoWhenBranchMatchedException();
            }
            // Mask 5 (bits 1, 4) has no bit 8, so errorMessage becomes "Failed to load languages".
            // isLoading turns false and languages are kept.
            LanguageUiState languageUiStateCopy$default3 = LanguageUiState.copy$default((LanguageUiState) stateFlow.g(), null, false, false, 5);
            stateFlow.i(null, languageUiStateCopy$default3);
        }
        return x_2.a;
    }
}
