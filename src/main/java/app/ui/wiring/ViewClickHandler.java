package app.ui.wiring;

import android.view.View;

import com.pelvinor.autoClicker.modules.activities.MainActivity;

/** Clicks on the main screen's views: kind 0, the toolbar's navigation icon, goes up. */
public final class ViewClickHandler implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ViewClickHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onSupportNavigateUp();
    }
}
