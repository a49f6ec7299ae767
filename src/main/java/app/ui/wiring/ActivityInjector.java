package app.ui.wiring;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelvinor.autoClicker.modules.activities.MainActivity;
import com.pelvinor.autoClicker.modules.activities.StartingActivity;

/**
 * Injects the screen once its context is available, as Hilt's generated base does: kind 0 the
 * main screen, kind 1 the starting screen. Neither has injected fields, so injecting builds the
 * screen's component.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ActivityInjector(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                MainActivity main = (MainActivity) activity;
                if (!main.getInjected()) {
                    main.setInjected(true);
                    main.generatedComponent();
                }
                return;
            }
            default: {
                StartingActivity starting = (StartingActivity) activity;
                if (!starting.getInjected()) {
                    starting.setInjected(true);
                    starting.generatedComponent();
                }
            }
        }
    }
}
