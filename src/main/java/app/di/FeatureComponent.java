/*
 * Gives Hilt's view-model factory constructors for three view models. viewModelKeys lists the
 * classes handled here, and getHiltViewModelMap builds each one on request from the application
 * component's lazily made singletons. ScopedComponent's builder makes one of these components for
 * each view model it is asked for.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.media.scan.BackupRepository;
import app.progress.ProgressViewModel;
import display.DisplayConfigManager;
import scriptmodel.ScriptViewModel;

/**
 * The view-model component, written by hand in the form Hilt generates: one provider per view
 * model that takes injected dependencies. View models with no dependencies are left to the default
 * factory.
 */
public final class FeatureComponent implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public final ApplicationComponent applicationComponent;
    public final ScopedComponent scopedComponent;

    public FeatureComponent(ApplicationComponent applicationComponent, ScopedComponent scopedComponent) {
        this.applicationComponent = applicationComponent;
        this.scopedComponent = scopedComponent;
    }

    /** The classes this component provides, for the factory to tell them from the others. */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // A fresh map on every call; its three classes match the three keys of
        // getHiltViewModelMap, so a view model added to one needs adding to the other.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(settingsui.DelayPreferencesViewModel.class, true);
        keys.put(ScriptViewModel.class, true);
        keys.put(ProgressViewModel.class, true);
        return keys;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        // Each provider builds a new view model per call, but themeDataStoreManager() and
        // scenarioDataSource() are synchronized lazy getters, so every view model shares one
        // instance of each.
        map.put(settingsui.DelayPreferencesViewModel.class, () -> new settingsui.DelayPreferencesViewModel(
                applicationComponent.application.context, applicationComponent.themeDataStoreManager()));
        map.put(ScriptViewModel.class, () -> new ScriptViewModel(applicationComponent.application.context, applicationComponent.scenarioDataSource()));
        // ProgressViewModel gets its own new BackupRepository and DisplayConfigManager each time;
        // only the data source inside the repository is shared.
        map.put(ProgressViewModel.class, () -> new ProgressViewModel(
                new BackupRepository(applicationComponent.application.context, applicationComponent.scenarioDataSource()),
                new DisplayConfigManager(applicationComponent.application.context)));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here uses assisted injection.
        return Collections.emptyMap();
    }
}
