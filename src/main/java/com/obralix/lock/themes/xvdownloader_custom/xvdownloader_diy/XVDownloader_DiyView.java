package com.obralix.lock.themes.xvdownloader_custom.xvdownloader_diy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_DiyTheme;

import java.util.ArrayList;

import app.passcode.ui.PasscodeListener;

import styleable.RollingHash;

/**
 * Holds the listeners that indicator views and wrappers register on it.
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
        TypedArray a = getContext().obtainStyledAttributes(attrs, RollingHash.diyViewAttrs, 0, 0);
        try {
            a.getFloat(0, 1.0f);
        } finally {
            a.recycle();
        }
    }

    public void setTheme(XVDownloader_DiyTheme theme) {
    }

    public void setListPhotos(ArrayList<String> pathPhotos) {
    }
}
