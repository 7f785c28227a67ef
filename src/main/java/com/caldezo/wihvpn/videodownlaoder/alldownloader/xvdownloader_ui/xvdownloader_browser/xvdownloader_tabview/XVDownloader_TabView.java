/*
 * Inflates and binds in its constructor, so every field below is ready as soon as the view is
 * created.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_tabview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/** A tab card (xvdownloader_tab_view) as a view of its own. */
public class XVDownloader_TabView extends FrameLayout {
    @BindView(R.id.closetab)
    public ImageView mCloseView;
    @BindView(R.id.tab_view)
    public ImageView mImage;
    @BindView(R.id.titlebar)
    public View mTitleBar;
    @BindView(R.id.title)
    public TextView mTitleView;

    public XVDownloader_TabView(Context context) {
        super(context);
        // With attachToRoot true, inflate returns this view, so bind searches the inflated
        // children for the four ids; ButterKnife throws if a required id is missing.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.xvdownloader_tab_view, this, true));
    }
}
