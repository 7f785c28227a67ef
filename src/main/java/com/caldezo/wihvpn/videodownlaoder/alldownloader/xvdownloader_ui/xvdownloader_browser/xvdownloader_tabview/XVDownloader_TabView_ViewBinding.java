/*
 * Fills the four view fields of an XVDownloader_TabView from its layout: close button, preview
 * image, title bar and title text. Each view must exist under its id and, except the title bar,
 * match its widget type, or the lookup throws with the quoted field name. unbind nulls them and
 * marks the binding cleared, so calling it twice throws IllegalStateException.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_tabview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.Utils;

public class XVDownloader_TabView_ViewBinding implements Unbinder {
    public XVDownloader_TabView target;

    public XVDownloader_TabView_ViewBinding(XVDownloader_TabView target, View view) {
        this.target = target;
        target.mCloseView = Utils.castView(Utils.findRequiredView(view, R.id.closetab, "field 'mCloseView'"), R.id.closetab, "field 'mCloseView'", ImageView.class);
        target.mImage = Utils.castView(Utils.findRequiredView(view, R.id.tab_view, "field 'mImage'"), R.id.tab_view, "field 'mImage'", ImageView.class);
        // The title bar is held as a plain View with no type check.
        target.mTitleBar = Utils.findRequiredView(view, R.id.titlebar, "field 'mTitleBar'");
        target.mTitleView = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'mTitleView'"), R.id.title, "field 'mTitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        XVDownloader_TabView view = this.target;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        view.mCloseView = null;
        view.mImage = null;
        view.mTitleBar = null;
        view.mTitleView = null;
    }
}
