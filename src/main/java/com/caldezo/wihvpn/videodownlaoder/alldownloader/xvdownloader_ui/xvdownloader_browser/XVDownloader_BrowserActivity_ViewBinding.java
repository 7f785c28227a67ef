/*
 * Looks up each view the activity needs in a source view, stores it in the matching activity
 * field, and wires the tab-count button to clickTab. unbind clears those fields and that click
 * listener, and can run only once per binding.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class XVDownloader_BrowserActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw IllegalStateException.
     */
    public XVDownloader_BrowserActivity target;

    /**
     * Kept on its own so that unbind can clear the click listener after the activity's fields are
     * nulled.
     */
    public View tabCountView;

    public XVDownloader_BrowserActivity_ViewBinding(final XVDownloader_BrowserActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and the text names the field
        // in that error.
        target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
        target.btnHomeMore = Utils.findRequiredView(source, R.id.btn_home_more, "field 'btnHomeMore'");
        view = Utils.findRequiredView(source, R.id.btn_tab_count, "field 'btnTabCount' and method 'clickTab'");
        target.btnTabCount = view;
        tabCountView = view;
        // Clicks that come too soon after an earlier one are dropped by the debouncing listener
        // before clickTab runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTab();
            }
        });
        // castView also checks the found view against the given class and names the field in the
        // error if it does not match.
        target.frContainerHome = Utils.castView(Utils.findRequiredView(
                source, R.id.fr_container_browser, "field 'frContainerHome'"), R.id.fr_container_browser, "field 'frContainerHome'", FrameLayout.class);
        target.AdBanner = Utils.castView(Utils.findRequiredView(source, R.id.Ad_Banner, "field 'AdBanner'"), R.id.Ad_Banner, "field 'AdBanner'", FrameLayout.class);
        target.searchViewHome = Utils.castView(Utils.findRequiredView(source, R.id.search_view_home, "field 'searchViewHome'"), R.id.search_view_home, "field 'searchViewHome'", SearchView.class);
        target.tabLayoutMain = Utils.castView(Utils.findRequiredView(source, R.id.tab_browser, "field 'tabLayoutMain'"), R.id.tab_browser, "field 'tabLayoutMain'", TabLayout.class);
        target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.tvTabCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_home_tab_count, "field 'tvTabCount'"), R.id.tv_home_tab_count, "field 'tvTabCount'", TextView.class);
    }

    @Override
    public void unbind() {
        XVDownloader_BrowserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomSheet = null;
        target.btnHomeMore = null;
        target.btnTabCount = null;
        target.frContainerHome = null;
        target.AdBanner = null;
        target.searchViewHome = null;
        target.tabLayoutMain = null;
        target.toolbar = null;
        target.tvTabCount = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity.
        tabCountView.setOnClickListener(null);
        tabCountView = null;
    }
}
