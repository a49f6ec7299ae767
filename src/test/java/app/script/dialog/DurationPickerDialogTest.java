package app.script.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.pelvinor.autoClicker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DurationPickerDialogTest {

    @Test
    public void popupDimsTheScreenSitsBelowItsAnchorAndConfirmsOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] confirmed = {0};
        int[] cancelled = {0};
        DurationPickerDialog picker = new DurationPickerDialog(() -> confirmed[0]++, () -> cancelled[0]++);
        picker.anchorView = new View(activity);
        picker.show(activity.getSupportFragmentManager(), "picker");
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View dimmer = picker.dimmerView;
        assertSame(decor, dimmer.getParent());
        WindowManager.LayoutParams params = picker.getDialog().getWindow().getAttributes();
        // A zero-sized anchor at the top-left leaves room to the right and below.
        assertEquals(0, params.x);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.duration_picker_anchor_spacing), params.y);

        picker.binding.getRoot().findViewById(R.id.duration_picker_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed[0]);
        assertEquals(0, cancelled[0]);
        assertFalse(picker.isAdded());
        assertNull(dimmer.getParent());
        assertNull(picker.binding);
    }
}
