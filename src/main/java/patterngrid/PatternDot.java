/*
 * Each dot keeps its own copies of the two icons, and draw picks one by state and recolours it on
 * every call.
 */
package patterngrid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * One dot of the pattern grid, drawn as the theme's icon centred on center. State 0 is normal,
 * 1 selected, 3 correct and 4 wrong; every state but 0 shows the active icon, and wrong tints it
 * red.
 */
public class PatternDot {
    public final Point center;
    public final float radius;
    public final boolean visible;
    public final Drawable icon;
    public final Drawable activeIcon;
    public int state;

    public PatternDot(Context context, Resources res, float radius, Point center, boolean visible, int iconRes, int activeIconRes) {
        this.center = center;
        this.radius = radius;
        this.visible = visible;
        // mutate gives this dot its own drawable state, so the colour filter and bounds set in
        // draw stay off other drawables loaded from the same resource.
        this.icon = res.getDrawable(iconRes).mutate();
        this.activeIcon = res.getDrawable(activeIconRes).mutate();
    }

    public void setState(int state) {
        this.state = state;
    }

    public void draw(Canvas canvas) {
        // A hidden dot keeps its state but draws nothing.
        if (!visible) {
            return;
        }
        Drawable d = state == 0 ? icon : activeIcon;
        // The filter is set or cleared on every draw, so a dot that leaves the wrong state loses
        // its red tint.
        if (state == 4) {
            d.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        } else {
            d.clearColorFilter();
        }
        // The icon spans radius pixels: radius 40 at centre (100, 100) gives bounds 80 to 120 on
        // both axes.
        int half = (int) (radius / 2);
        d.setBounds(center.x - half, center.y - half, center.x + half, center.y + half);
        d.draw(canvas);
    }
}
