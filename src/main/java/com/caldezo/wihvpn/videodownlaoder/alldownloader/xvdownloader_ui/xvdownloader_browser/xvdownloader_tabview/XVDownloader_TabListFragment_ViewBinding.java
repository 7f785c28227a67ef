/*
 * Connects XVDownloader_TabListFragment to its layout. The constructor fills btnMore and listTab
 * by id, checking their types, and routes clicks on add_tab to clickBtnAddTab. unbind clears those
 * fields and the click listener, and a second unbind throws IllegalStateException.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_tabview;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class XVDownloader_TabListFragment_ViewBinding implements Unbinder {

    public XVDownloader_TabListFragment target;
    public View addTabView;

    public XVDownloader_TabListFragment_ViewBinding(final XVDownloader_TabListFragment target, View view) {
        this.target = target;
        target.btnMore = Utils.castView(Utils.findRequiredView(view, R.id.btn_tab_more, "field 'btnMore'"), R.id.btn_tab_more, "field 'btnMore'", ImageView.class);
        target.listTab = Utils.castView(Utils.findRequiredView(view, R.id.rc_tab_list, "field 'listTab'"), R.id.rc_tab_list, "field 'listTab'", RecyclerView.class);
        view = Utils.findRequiredView(view, R.id.add_tab, "method 'clickBtnAddTab'");
        this.addTabView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap adds one tab rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickBtnAddTab();
            }
        });
    }

    @Override
    public void unbind() {
        XVDownloader_TabListFragment tabListFragment = this.target;
        if (tabListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        tabListFragment.btnMore = null;
        tabListFragment.listTab = null;
        // Removing the listener drops the anonymous class's reference to the fragment held by the
        // view.
        this.addTabView.setOnClickListener(null);
        this.addTabView = null;
    }
}
