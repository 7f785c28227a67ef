/*
 * Binds the download fragment's views for ButterKnife. The constructor finds each required view in
 * the inflated layout, casts it and stores it on the fragment, then wires the more button and the
 * how-to button to the fragment's menu and guide methods. unbind reverses this: it nulls the
 * fragment's view fields and detaches both click listeners. It can succeed only once per binding.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class XVDownloader_DownloadFragment_ViewBinding implements Unbinder {
    public XVDownloader_DownloadFragment target;
    public View ivMoreView;
    public View btnHowToDownloadView;


    public XVDownloader_DownloadFragment_ViewBinding(final XVDownloader_DownloadFragment fragment, View source) {
        this.target = fragment;

        // findRequiredView throws when the id is absent from the layout; the quoted text names the
        // field and method in that error.
        View rView = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'showMenuOnOptionClick'");
        fragment.ivMore = Utils.castView(rView, R.id.iv_more, "field 'ivMore'", RelativeLayout.class);
        ivMoreView = rView;
        // DebouncingOnClickListener drops a click that comes right after another one, so a double
        // tap opens only one menu.
        rView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.showMenuOnOptionClick();
            }

        });


        View rView0 = Utils.findRequiredView(source, R.id.Ad_Native, "field 'Ad_Native'");
        fragment.Ad_Native = Utils.castView(rView0, R.id.Ad_Native, "field 'Ad_Native'", FrameLayout.class);

        View rView1 = Utils.findRequiredView(source, R.id.ad_how_to_download, "field 'layoutAdHowToDownload'");
        fragment.layoutAdHowToDownload = Utils.castView(rView1, R.id.ad_how_to_download, "field 'layoutAdHowToDownload'", FrameLayout.class);

        View rView2 = Utils.findRequiredView(source, R.id.rv_list_download, "field 'rvListFiles'");
        fragment.rvListFiles = Utils.castView(rView2, R.id.rv_list_download, "field 'rvListFiles'", RecyclerView.class);

        View rView3 = Utils.findRequiredView(source, R.id.view_empty_files, "field 'viewEmptyFiles'");
        fragment.viewEmptyFiles = Utils.castView(rView3, R.id.view_empty_files, "field 'viewEmptyFiles'", ViewGroup.class);

        // This view gets only a click listener and no fragment field, so its reference is kept
        // here to detach the listener in unbind.
        View rView4 = Utils.findRequiredView(source, R.id.btn_how_to_download, "method 'showGuide'");
        btnHowToDownloadView = rView4;
        rView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.showGuide();
            }

        });

    }

    @Override
    public void unbind() {
        XVDownloader_DownloadFragment fragment = target;
        // A second unbind finds target already null and throws.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, which marks the binding as used.
        target = null;

        fragment.ivMore = null;
        fragment.Ad_Native = null;
        fragment.layoutAdHowToDownload = null;
        fragment.rvListFiles = null;
        fragment.viewEmptyFiles = null;

        // Detaching the listeners drops the closures that hold the fragment, and then the view
        // references are released.
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;

        btnHowToDownloadView.setOnClickListener(null);
        btnHowToDownloadView = null;

    }
}
