/*
 * Custom RelativeLayout that shows one image, read from layout attributes and scaled by a
 * percentage. The constructor takes the image id from the view's own styleable attribute at index
 * 1, falling back to the standard android:src attribute, and the scale from index 0 with a default
 * of 90. It then calls initView, which inflates the child layout, finds the ImageView and, when an
 * id was found, decodes the bitmap and sets a scaled copy. setColorFilter and setDrawableIcon act
 * on that ImageView afterwards, so they need initView to have run.
 */
package com.obralix.lock.themes.xvdownloader_custom.xvdownloader_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import androidx.core.content.ContextCompat;

public class XVDownloader_ScaledImageView extends RelativeLayout {
    public ImageView imageView;
    public int imageResId;
    public int scalePercent;

    public XVDownloader_ScaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.XVDownloader_ScaledImageView, 0, 0);
        try {
            // -1 marks no image id; initView checks for it and then sets no bitmap at all.
            imageResId = ta.getResourceId(1, -1);
            if (imageResId == -1) {
                imageResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", -1);
            }
            scalePercent = ta.getInt(0, 90);
        } finally {
            // The finally returns the TypedArray for reuse even if a read throws.
            ta.recycle();
        }
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.xvdownloader_layout_scaled_imageview, this);
        imageView = (ImageView) findViewById(R.id.img_scaled_image_view);
        if (imageResId != -1) {
            Bitmap srcBmp = BitmapFactory.decodeResource(getResources(), imageResId);
            int bmpWidth = srcBmp.getWidth();
            int bmpHeight = srcBmp.getHeight();
            // Multiplying before dividing keeps precision, but the result still truncates: a
            // 200x150 bitmap at 90 becomes 180x135, and at 33 becomes 66x49.
            int newWidth = bmpWidth * scalePercent / 100;
            int newHeight = bmpHeight * scalePercent / 100;
            imageView.setImageBitmap(Bitmap.createScaledBitmap(srcBmp, newWidth, newHeight, true));
        }
    }

    public void setColorFilter(int color) {
        imageView.setColorFilter(color);
    }

    public void setDrawableIcon(Drawable drawable) {
        // A null drawable shows the bundled default icon instead of clearing the image.
        if (!(drawable != null)) {
            ImageView imageView = this.imageView;
            Context context = getContext();
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xvdownloader_icon));
            return;
        }
        this.imageView.setImageDrawable(drawable);
    }
}
