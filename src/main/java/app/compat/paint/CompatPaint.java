/*
 * Subclasses Paint so that setAlpha and setTextLocales branch on a variant chosen once in the
 * constructor. Only the (int, int) constructor can pick a non-zero variant; the other two fix it
 * at 0.
 */
package app.compat.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    // 0 clamps the alpha and ignores text locales; any other value keeps Paint's behaviour.
    public final int variant;

    public CompatPaint() {
        // Any setAlpha or setTextLocales call made from inside Paint's constructor sees variant as
        // 0, since the field is assigned only after super returns.
        super();
        this.variant = 0;
    }

    public CompatPaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    /**
     * Starts with anti-aliasing on and blends with the given Porter-Duff mode.
     */
    public CompatPaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        switch (this.variant) {
            case 0:
                // From API 30 the clamped value goes to Paint.setAlpha. Below that it is written
                // into the top byte of the colour and the low 24 RGB bits are kept, so alpha 300
                // becomes 255 and -5 becomes 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                    return;
                } else {
                    int iColor = getColor();
                    setColor((iColor & 16777215) | (Math.max(0, Math.min(255, alpha)) << 24));
                    return;
                }
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.variant) {
            case 0:
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    private final void applyLocaleList(LocaleList localeList) {
    }

}
