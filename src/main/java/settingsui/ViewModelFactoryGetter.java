/*
 * Supplies the ViewModelProvider.Factory for the settings fragment's view model. It resolves the
 * lazily held ViewModelStoreOwner and returns that owner's default factory when there is one.
 * Otherwise it falls back to the fragment's own default factory. The two caseIndex branches run
 * identical code.
 */
package settingsui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelvinor.autoClicker.modules.settings.SettingFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    /**
     * Stored but does not change the result, since both branches in invoke are the same.
     */
    public final int caseIndex;
    public final SettingFragment fragment;
    /** The lazily resolved owner whose default factory is asked first. */
    public final Lazy lazyOwner;

    public ViewModelFactoryGetter(
            SettingFragment fragment, Lazy lazyOwner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    // Uses the owner's default factory when it provides one, else the fragment's
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // Reading the Lazy here rather than in the constructor defers resolving the owner
                // until a factory is first requested.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazyOwner.getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory yields null
                // here, which sends control on to the fragment's factory below.
                HasDefaultViewModelProviderFactory factoryOwner =
                        viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    // A null default factory from the owner also falls through to the fragment's
                    // factory. So the fragment's factory is returned whenever the owner cannot
                    // supply one.
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                return factory;
            }
            default: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner =
                        viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner
                                : null;
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
    }
}
