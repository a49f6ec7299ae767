package app.compat.paint;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.LocaleList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompatPaintTest {

    @Test
    public void variantZeroClampsAlphaAndKeepsItsTextLocales() {
        CompatPaint paint = new CompatPaint();
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-5);
        assertEquals(0, paint.getAlpha());
        LocaleList before = paint.getTextLocales();
        paint.setTextLocales(LocaleList.forLanguageTags("fr"));
        assertEquals(before, paint.getTextLocales());
    }
}
