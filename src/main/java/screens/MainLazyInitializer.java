/*
 * Supplies the main screen's lazily built values: kind 0 inflates its binding through
 * MainBindingInflater, and any other kind looks up the nav host fragment and returns its
 * NavController.
 */
package screens;

import androidx.navigation.fragment.NavHostFragment;

import com.pelvinor.autoClicker.R;
import com.pelvinor.autoClicker.modules.activities.MainActivity;

import app.ui.wiring.MainBindingInflater;
import kotlin.jvm.functions.Function0;

/** Lazy values of the main screen: kind 0 its binding, kind 1 its NavController. */
public final class MainLazyInitializer implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public MainLazyInitializer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return MainBindingInflater.INFLATOR.invoke(activity.getLayoutInflater());
        }
        // If no fragment with id nav_host_fragment is found, host is null and the getNavController
        // call throws NullPointerException.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }
}
