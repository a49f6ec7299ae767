/*
 * Records the language the user tapped. It stores the code in LanguageState.selectedCode and
 * republishes the catalog with only the items whose code equals it flagged. It changes neither the
 * app locales nor currentCode; LanguageApplyAction is what compares selectedCode with currentCode
 * and changes the locales.
 */
package app.language;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.language.data.LanguageState;
import app.language.model.LanguageItem;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class LanguageSelectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String selectedCode;
    public final LanguageViewModel viewModel;

    public LanguageSelectAction(LanguageViewModel languageViewModel, String selectedCode, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
        this.selectedCode = selectedCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanguageSelectAction languageSelectAction = (LanguageSelectAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        languageSelectAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageSelectAction(this.viewModel, this.selectedCode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LanguageViewModel languageViewModel = this.viewModel;
        LanguageState languageState = languageViewModel.state;
        languageState.getClass();
        String code = this.selectedCode;
        // A null code throws here, before selectedCode or the ui state is touched.
        Intrinsics.checkNotNullParameter(code, "selectedCode");
        languageState.selectedCode = code;
        ArrayList languages = languageState.catalog.source.languages;
        ArrayList flagged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
        Iterator it = languages.iterator();
        while (it.hasNext()) {
            LanguageItem languageItem = (LanguageItem) it.next();
            // Example: with catalog codes en, fr and de and code "fr", only the fr copy is
            // flagged, while a code not in the catalog flags none.
            flagged.add(LanguageItem.copy$default(languageItem, languageItem.code.equals(code)));
        }
        MutableStateFlow mutableStateFlow = languageViewModel.uiState;
        // Mask 14 (bits 2, 4, 8) replaces only languages and keeps isLoading, isLanguageApplied
        // and the error message.
        LanguageUiState selectedState = LanguageUiState.copy$default((LanguageUiState) mutableStateFlow.getValue(), flagged, false, false, 14);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(selectedState);
        return Unit.INSTANCE;
    }
}
