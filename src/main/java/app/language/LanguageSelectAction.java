package app.language;

import A6.d_2;
import C6.i;
import J6.c_2;
import K6.k_2;

import a8.t_2;

import app.language.catalog.LanguageCatalog;
import app.language.data.LanguageState;
import app.language.model.LanguageItem;

import d8.c0_2;

import java.util.ArrayList;
import java.util.Iterator;

import w6.a_2;
import w6.x_2;

import x6.l_2;

/**
 * Records the chosen code and flags the matching catalog item; applying the locale is left to
 * LanguageApplyAction.
 */
public final class LanguageSelectAction extends i implements c_2 {
    public final String selectedCode;
    public final LanguageViewModel viewModel;

    public LanguageSelectAction(LanguageViewModel languageViewModel, String str, d_2 continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
        this.selectedCode = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        LanguageSelectAction languageSelectAction = (LanguageSelectAction) k((d_2) obj2, (t_2) obj);
        x_2 unit = x_2.a;
        languageSelectAction.o(unit);
        return unit;
    }

    @Override
    public final d_2 k(d_2 continuation, Object obj) {
        return new LanguageSelectAction(this.viewModel, this.selectedCode, continuation);
    }

    @Override
    public final Object o(Object obj) {
        a_2.d(obj);
        LanguageViewModel languageViewModel = this.viewModel;
        LanguageState languageState = languageViewModel.state;
        languageState.getClass();
        String code = this.selectedCode;
        // selectedCode must be non-null.
        k_2.e(code, "selectedCode");
        // Stored in the shared state so that a later apply compares it against currentCode.
        languageState.selectedCode = code;
        ArrayList arrayList = ((LanguageCatalog) languageState.catalog).source.languages;
        ArrayList arrayList2 = new ArrayList<>(l_2.Y(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LanguageItem languageItem = (LanguageItem) it.next();
            // Exact string match; if codes repeat in the catalog, every item with that code is
            // flagged.
            arrayList2.add(LanguageItem.copy$default(languageItem, languageItem.code.equals(code)));
        }
        c0_2 mutableStateFlow = languageViewModel.uiState;
        // Mask 14 (bits 2, 4, 8) replaces only languages and keeps isLoading, isLanguageApplied
        // and errorMessage.
        LanguageUiState languageUiStateCopy$default = LanguageUiState.copy$default((LanguageUiState) mutableStateFlow.g(), arrayList2, false, false, 14);
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, languageUiStateCopy$default);
        return x_2.a;
    }
}
