/*
 * Acts as both the activity and the fragment component: fragmentComponentBuilder returns this very
 * object, so every fragment sees exactly the activity's bindings. For view models it hands Hilt's
 * default factory the FeatureComponent keys and a builder from the retained component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one activity and of the fragments inside it, written by hand in the form Hilt
 * generates. It hands on the Hilt view-model factory to activities and fragments.
 */
public final class ScreenComponent implements ActivityComponent, FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, app.script.dialog.SettingsDialogFragmentInjector,
        app.progress.ProgressDialogFragment_GeneratedInjector,
        app.session.TimerDialogFragmentInjector, settingsui.SettingFragmentInjector {

    public final ScopedComponent scopedComponent;

    public ScreenComponent(ScopedComponent scopedComponent) {
        this.scopedComponent = scopedComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Built anew per call. The builder comes from the retained component, so every
        // FeatureComponent made through it reaches the same ScopedComponent.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                FeatureComponent.viewModelKeys(), scopedComponent.viewModelComponentBuilder());
    }

    /** The settings screen has no injected members. */
    @Override
    public void inject(com.pelvinor.autoClicker.modules.settings.SettingFragment fragment) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is not stored; each one gets the same component.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // No new component: this activity component itself serves every fragment inside
                // it.
                return ScreenComponent.this;
            }
        };
    }
}
