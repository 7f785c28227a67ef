/*
 * Clips everything its children draw to a rounded rectangle that covers the whole canvas. The
 * corner radius is fixed at 30 dp, converted to pixels when the view is constructed. The clip is
 * set inside dispatchDraw between a save and a restore, so it applies only while the children
 * draw.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class XVDownloader_RoundedCornerImage extends FrameLayout {
    public float cornerRadius;

    public XVDownloader_RoundedCornerImage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Unit 1 makes applyDimension treat 30 as dp, so on a screen with density 3 the radius is
        // 90 pixels.
        this.cornerRadius = TypedValue.applyDimension(1, 30.0f, context.getResources().getDisplayMetrics());
        setLayerType(1, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        Path path = new Path();
        path.addRoundRect(new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight()), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
