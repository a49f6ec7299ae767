/*
 * Inflates activity_starting with no parent and returns a FrameBinding of its ConstraintLayout
 * root and the content frame. When content is missing, it throws a NullPointerException that names
 * the id.
 */
package app.ui.wiring;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pelvinor.autoClicker.R;

import app.ui.bindings.FrameBinding;
import kotlin.jvm.functions.Function1;

/** Inflates the starting screen's layout into its binding. */
public final class StartingBindingInflater implements Function1<LayoutInflater, FrameBinding> {
    public static final StartingBindingInflater INFLATOR = new StartingBindingInflater();

    @Override
    public FrameBinding invoke(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_starting, null, false);
        // findChildViewById searches the root's descendants by id and returns null when none
        // matches, hence the explicit check.
        FrameLayout content = ViewBindings.findChildViewById(view, R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.content));
        }
        return new FrameBinding((ConstraintLayout) view, content);
    }
}
