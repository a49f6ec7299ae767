/*
 * Loads the language list for the screen. It first publishes a loading state, reads the app
 * locales from AppCompatDelegate into LanguageState.currentCode, and builds copies of the catalog
 * items flagged by whether their code matches it. Any exception on that path becomes a
 * LanguageLoadFailure, which shows the fixed error text; a success replaces the list and clears
 * any error. invoke builds a fresh instance through create and runs it at once.
 */
package app.language;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;


import app.language.data.LanguageState;
import app.language.model.LanguageItem;
import app.language.result.LanguageLoadFailure;
import app.language.result.LanguageLoadSuccess;
import app.result.LanguageLoadResult;


import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class LanguageLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageViewModel viewModel;

    public LanguageLoadAction(LanguageViewModel languageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanguageLoadAction languageLoadAction = (LanguageLoadAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        languageLoadAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageLoadAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LanguageViewModel languageViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = languageViewModel.uiState;
        // Mask 13 (bits 1, 4, 8) keeps languages, isLanguageApplied and the error message and sets
        // only isLoading to true, so the old list stays visible while loading.
        LanguageUiState loadingState = LanguageUiState.copy$default((LanguageUiState) mutableStateFlow.getValue(), null, true, false, 13);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(loadingState);
        LanguageState languageState = languageViewModel.state;
        languageState.getClass();
        LanguageLoadResult languageLoadResult;
        try {
            // From API 33 the locales come from the platform, below that from the delegate; both
            // give an empty list when nothing is available.
            LocaleListCompat localeList = AppCompatDelegate.getApplicationLocales();
            // toLanguageTags joins several locales with commas, for example "fr,de". That string
            // matches no single catalog code, so no item is flagged.
            String languageTags = localeList.toLanguageTags();
            languageState.currentCode = languageTags;
            // With no app locales the tag string is empty, and the current code becomes "en".
            if (languageTags == null || languageTags.length() == 0) {
                languageState.currentCode = "en";
            }
            ArrayList<LanguageItem> languages = languageState.catalog.source.languages;
            // For a collection this gives its size, so the list is allocated at the catalog's
            // length.
            ArrayList flagged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
            for (LanguageItem languageItem : languages) {
                flagged.add(LanguageItem.copy$default(languageItem, languageItem.code.equals(languageState.currentCode)));
            }
            languageLoadResult = new LanguageLoadSuccess(flagged);
        } catch (Exception e) {
            languageLoadResult = new LanguageLoadFailure();
        }
        boolean isSuccess = languageLoadResult instanceof LanguageLoadSuccess;
        MutableStateFlow stateFlow = languageViewModel.uiState;
        if (isSuccess) {
            ArrayList loaded = ((LanguageLoadSuccess) languageLoadResult).languages;
            // Mask 12 (bits 4, 8) replaces languages, sets isLoading to false, and keeps
            // isLanguageApplied; the error of an earlier failed load is dropped, so a Retry that
            // succeeds stops showing it.
            LanguageUiState loadedState = LanguageUiState.copy$default((LanguageUiState) stateFlow.getValue(), loaded, false, false, 12);
            stateFlow.setValue(new LanguageUiState(loadedState.languages, false, loadedState.isLanguageApplied, null));
        } else {
            if (!(languageLoadResult instanceof LanguageLoadFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            // Mask 5 (bits 1, 4) keeps languages and isLanguageApplied and sets isLoading to
            // false. Because bit 8 is clear, it also sets errorMessage to "Failed to load
            // languages".
            LanguageUiState failedState = LanguageUiState.copy$default((LanguageUiState) stateFlow.getValue(), null, false, false, 5);
            stateFlow.setValue(failedState);
        }
        return Unit.INSTANCE;
    }
}
