/*
 * Image view whose content is cut to the outline of a shape drawable; it is used for the DIY grid
 * images. The shape comes from the siShape attribute or, later, from setShape, and paintMaskCanvas
 * draws it as the mask. onSizeChanged shrinks the size handed to the parent until both sides are
 * at most 200 pixels.
 */
package com.obralix.lock.themes.xvdownloader_custom.xvdownloader_diy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.siyamed.shapeimageview.R;
import com.github.siyamed.shapeimageview.mask.PorterImageView;

public class XVDownloader_MyPorterShapeImageView extends PorterImageView {
    public Drawable shapeDrawable;
    public Matrix shapeMatrix;

    public XVDownloader_MyPorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShaderImageView, 0, 0);
            // Reads the siShape attribute. Without attrs the shape stays null, and
            // paintMaskCanvas draws nothing.
            shapeDrawable = a.getDrawable(R.styleable.ShaderImageView_siShape);
            a.recycle();
        }
        this.shapeMatrix = new Matrix();
    }

    @Override
    public void paintMaskCanvas(Canvas canvas, Paint paint, int width, int height) {
        if ((this.shapeDrawable != null) && (canvas != null)) {
            if ((this.shapeDrawable instanceof BitmapDrawable)) {
                int originWidth = this.shapeDrawable.getIntrinsicWidth();
                int originHeight = this.shapeDrawable.getIntrinsicHeight();
                // Example: a 100x50 shape on a 200x200 view gives ratios 2 and 4, so ratio is 2,
                // and the offsets round to 0 and 50, which centers the shape.
                if ((originWidth > 0) && (originHeight > 0) && ((width != originWidth) || (height != originHeight))) {
                    this.shapeDrawable.setBounds(0, 0, originWidth, originHeight);
                    float ratioW = (float) width / originWidth;
                    float ratioH = (float) height / originHeight;
                    float ratio = Math.min(ratioW, ratioH);
                    this.shapeMatrix.setScale(ratio, ratio);
                    this.shapeMatrix.postTranslate((int) ((width - originWidth * ratio) * 0.5f + 0.5f), (int) ((height - originHeight * ratio) * 0.5f + 0.5f));
                }
            }
            // Whatever the matrix holds, the shape is then stretched to the full width and height
            // and drawn as the mask.
            this.shapeDrawable.setBounds(0, 0, width, height);
            this.shapeDrawable.draw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        int new_w = w;
        int new_h = h;
        int old_w = oldw;
        int old_h = oldh;
        // Halve the sizes until both dimensions fit within 200px
        while (new_w > 200 || new_h > 200) {
            new_w /= 2;
            new_h /= 2;
            old_w /= 2;
            old_h /= 2;
        }
        // Errors from the parent, including OutOfMemoryError, are printed and swallowed, so a
        // failed resize does not propagate out of layout.
        try {
            super.onSizeChanged(new_w, new_h, old_w, old_h);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }

    public void setShape(int shapeId) {
        // Replaces the mask shape with a drawable resource; the next paintMaskCanvas call draws
        // it.
        this.shapeDrawable = getResources().getDrawable(shapeId);
    }
}
