/*
 * Paint subclass that clamps alpha to 0..255 and can be built with a Porter-Duff transfer mode.
 * Below API 30 setAlpha writes the alpha straight into the color's top byte; from API 30 it calls
 * the platform setAlpha with the clamped value.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.math.MathUtils;

public class ClampedPaint extends Paint {

    public ClampedPaint() {
        super();
    }


    public ClampedPaint(int flags) {
        super(flags);
    }

    /**
     * Wraps the mode in a PorterDuffXfermode so drawing with this paint uses that blending.
     */
    public ClampedPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ClampedPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }


    @Override
    public void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            int _color = getColor();
            // Keeps the RGB bits and replaces the top byte: color 0x80112233 with alpha 64 becomes
            // 0x40112233, and alpha 300 is clamped to 255.
            setColor((MathUtils.clamp(alpha, 0, 255) << 24) | (
                    _color & 0xff_ff_ff));
        } else {
            super.setAlpha(MathUtils.clamp(alpha, 0, 255));
        }
    }

    // Text locale changes are ignored.
    @Override
    public void setTextLocales(LocaleList list) {}
}
