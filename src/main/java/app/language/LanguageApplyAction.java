/*
 * Applies the language the user picked. When the selected code differs from the current one and is
 * non-empty, it hands the code to AppCompatDelegate as the app locales, saves the matching catalog
 * item's name in shared preferences, and publishes isLanguageApplied to the view model's ui state.
 * invoke builds a fresh instance through create and runs invokeSuspend on it at once, so each run
 * reads the view model's LanguageState as it is at that moment.
 */
package app.language;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;

import app.language.data.LanguageState;
import app.language.model.LanguageItem;
import storage.AppPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;

public final class LanguageApplyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageViewModel viewModel;

    public LanguageApplyAction(LanguageViewModel languageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanguageApplyAction languageApplyAction = (LanguageApplyAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        languageApplyAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageApplyAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LanguageState languageState = this.viewModel.state;
        boolean isApplied;
        // areEqual treats two nulls as equal, so with no selection and no current code the action
        // only publishes false. The same happens when the selected code is already current or is
        // empty.
        if (!Intrinsics.areEqual(languageState.currentCode, languageState.selectedCode)) {
            String selectedCode = languageState.selectedCode;
            if (selectedCode != null && selectedCode.length() != 0) {
                LocaleListCompat localeList = LocaleListCompat.forLanguageTags(languageState.selectedCode);
                Intrinsics.checkNotNullExpressionValue(localeList, "forLanguageTags(...)");
                // From API 33 the locales go to the platform, below that they are kept by the delegate.
                AppCompatDelegate.setApplicationLocales(localeList);
                // Takes the first catalog item whose code equals the selected code. An empty
                // catalog or no match leaves match null, and the saved name falls back to
                // "English".
                Iterator iterator = languageState.catalog.source.languages.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((LanguageItem) match).code.equals(languageState.selectedCode));
                LanguageItem languageItem = (LanguageItem) match;
                String languageName = languageItem != null ? languageItem.name : "English";
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                // Preferences must be set up before this runs. Otherwise an
                // UninitializedPropertyAccessException is thrown after the locales have already
                // been changed.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The name, not the code, is what gets stored; apply writes in the background and
                // reports no failure.
                editor.putString("selected_language", languageName);
                editor.apply();
                isApplied = true;
            } else {
                isApplied = false;
            }
        } else {
            isApplied = false;
        }
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Mask 11 (bits 1, 2, 8) keeps languages, isLoading and the error message and replaces
        // only isLanguageApplied.
        LanguageUiState appliedState = LanguageUiState.copy$default((LanguageUiState) mutableStateFlow.getValue(), null, false, isApplied, 11);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(appliedState);
        return Unit.INSTANCE;
    }
}
