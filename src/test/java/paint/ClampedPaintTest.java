/*
 * Checks that ClampedPaint clamps alpha into 0 to 255, so 300 reads back as 255 and -5 as 0, and
 * that setting French text locales leaves getTextLocales equal to the list from before.
 */
package paint;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.LocaleList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClampedPaintTest {

    @Test
    public void alphaIsClampedAndLocalesAreKept() {
        ClampedPaint paint = new ClampedPaint();
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-5);
        assertEquals(0, paint.getAlpha());
        LocaleList before = paint.getTextLocales();
        paint.setTextLocales(LocaleList.forLanguageTags("fr"));
        assertEquals(before, paint.getTextLocales());
    }
}
