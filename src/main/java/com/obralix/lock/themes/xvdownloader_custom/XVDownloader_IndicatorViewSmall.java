/*
 * Same passcode dot row, but built from the small layout: the parent constructor calls
 * inflateLayout before its view lookups, so this override decides which children they find.
 */
package com.obralix.lock.themes.xvdownloader_custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

public class XVDownloader_IndicatorViewSmall extends XVDownloader_IndicatorView {
    public XVDownloader_IndicatorViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.xvdownloader_layout_password_indicator_small, this);
    }
}
