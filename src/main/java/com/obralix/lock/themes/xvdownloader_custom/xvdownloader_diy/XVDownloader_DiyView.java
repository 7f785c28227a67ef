package com.obralix.lock.themes.xvdownloader_custom.xvdownloader_diy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_DiyTheme;

import java.util.ArrayList;

import app.passcode.ui.PasscodeListener;

/**
 * Holds the listeners that indicator views and wrappers register on it, and the indexes of the
 * images tapped so far (the DIY code).
 */
public class XVDownloader_DiyView extends RelativeLayout {
    /**
     * Listeners are only ever added here, never removed, and duplicates are kept.
     */
    public ArrayList<PasscodeListener> listeners = new ArrayList<>();
    public ArrayList<Integer> indexList = new ArrayList<>();

    public XVDownloader_DiyView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // recycle in the finally block releases the TypedArray even if reading the attribute
        // throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.XVDownloader_DiyView, 0, 0);
        try {
            a.getFloat(0, 1.0f);
        } finally {
            a.recycle();
        }
    }

    public int[] itemIds = {
            R.id.img_diy_item_0, R.id.img_diy_item_1, R.id.img_diy_item_2, R.id.img_diy_item_3,
            R.id.img_diy_item_4, R.id.img_diy_item_5, R.id.img_diy_item_6, R.id.img_diy_item_7,
            R.id.img_diy_item_8, R.id.img_diy_item_9};
    public XVDownloader_MyPorterShapeImageView[] items = new XVDownloader_MyPorterShapeImageView[10];

    /**
     * Lays out the theme's ten images, masked by its shape. Tapping image i adds i to the entry.
     */
    public void setTheme(XVDownloader_DiyTheme theme) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(theme.getLayoutId(), this);
        for (int i = 0; i < itemIds.length; i++) {
            final int index = i;
            items[i] = findViewById(itemIds[i]);
            items[i].setShape(theme.getShapeId());
            items[i].setImageResource(theme.getImgIds()[i]);
            items[i].setOnClickListener(v -> addIndex(index));
        }
    }

    /**
     * Puts the user's photos, in order, on the images set by setTheme.
     */
    public void setListPhotos(ArrayList<String> pathPhotos) {
        for (int i = 0; i < pathPhotos.size() && i < items.length; i++) {
            if (items[i] != null) {
                items[i].setImageBitmap(BitmapFactory.decodeFile(pathPhotos.get(i)));
            }
        }
    }

    public void addIndex(int index) {
        indexList.add(index);
        for (PasscodeListener listener : listeners) {
            listener.onDigitCount(indexList.size());
            listener.onPasscodeChanged(indexList.toString());
        }
    }
}
