package app.language;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.language.data.LanguageState;
import app.language.model.LanguageItem;

import com.pelvinor.autoClicker.modules.permissions.ui.PermissionActivity;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import storage.AppPreferences;

/**
 * The language list of the language screen and dialog: loads the catalog with the current app
 * language marked, keeps the user's pick, and applies it as the app language.
 */
public final class LanguageViewModel extends ViewModel {
    public final LanguageState state = new LanguageState();
    public final MutableStateFlow<LanguageUiState> uiState = StateFlowKt.MutableStateFlow(new LanguageUiState(CollectionsKt.emptyList(), false, false, null));

    public LanguageViewModel() {
        loadLanguages();
    }

    /** Lists the catalog again; also the Retry after a failed load. */
    public final void loadLanguages() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageLoadAction(this, null));
    }

    public final void selectLanguage(LanguageItem language) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageSelectAction(this, language.code, null));
    }

    /** Applies the picked language (the language dialog's Apply). */
    public final void updateLanguage() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageApplyAction(this, null));
    }

    /** Applies the picked language; on the first run the permission screen comes next. */
    public final void saveSelectedLanguage(Activity activity) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageApplyAction(this, null));
        if (AppPreferences.preferences.getBoolean("running_app_first_time", true)) {
            activity.startActivity(new Intent(activity, PermissionActivity.class));
            activity.finish();
        }
    }
}
