package com.pelvinor.autoClicker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as Android does under Robolectric: the application (created by Robolectric from the
 * manifest), the content providers it needs, then the launcher activity; it lets the main looper
 * run and follows each activity that the app starts.
 */
public final class AppDriver {
    public ActivityController<? extends Activity> controller;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app from its launcher and follows it until it stops opening screens. */
    public static AppDriver start() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        AppDriver driver = new AppDriver();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        driver.open(launch);
        driver.settle();
        return driver;
    }

    public Activity activity() {
        return controller.get();
    }

    /** Opens the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public void open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (controller != null) {
                controller.pause().stop();
            }
            controller = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (timers included) and follows every activity started meanwhile. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next == null) {
                if (!activity().isFinishing()) {
                    return;
                }
                continue;
            }
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                Activity previous = activity();
                open(next);
                if (previous.isFinishing()) {
                    previous.finish();
                }
            }
        }
    }

    /** Taps the visible view showing text (or its nearest clickable parent), as a user would, then settles. */
    public void tap(String text) {
        View view = find(activity().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No view shows " + text + " in " + texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views of the showing screen. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the showing screen into a PNG file. */
    public void screenshot(File file) throws Exception {
        View root = activity().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
