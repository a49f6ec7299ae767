package app.ui.overlay;

import android.util.Size;
import android.view.ViewGroup;

import java.util.function.Consumer;

/**
 * Follows the size of the menu's background: when its buttons are laid out at another size, the
 * new size goes to onNewSize, which resizes the menu's window.
 */
public final class ResizeController {
    public Size size;

    public ResizeController(ViewGroup background, ViewGroup buttons, Size initialSize, Consumer<Size> onNewSize) {
        this.size = initialSize;
        buttons.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Size newSize = new Size(background.getWidth(), background.getHeight());
            if (!newSize.equals(size)) {
                size = newSize;
                onNewSize.accept(newSize);
            }
        });
    }
}
