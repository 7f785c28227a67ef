/*
 * Binds the six child views of a download row to the fields of a FileHolder and releases them
 * again. The constructor looks up each view by id in the row. Except for selectDownload, it also
 * casts each view to the field's widget type. If a view is absent or of another type, the lookup
 * fails with an exception that quotes the field name. unbind nulls the fields and the target, so a
 * second call throws.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.Utils;

public class XVDownloader_FileDownloadAdapter$FileHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields are filled; unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    public XVDownloader_FileDownloadAdapter.FileHolder target;

    public XVDownloader_FileDownloadAdapter$FileHolder_ViewBinding(XVDownloader_FileDownloadAdapter.FileHolder target, View view) {
        this.target = target;
        target.btnDownloadItem = Utils.castView(Utils.findRequiredView(view, R.id.btn_download_item, "field 'btnDownloadItem'"), R.id.btn_download_item, "field 'btnDownloadItem'", LinearLayout.class);
        target.cbDownload = Utils.castView(Utils.findRequiredView(view, R.id.cb_download, "field 'cbDownload'"), R.id.cb_download, "field 'cbDownload'", CheckBox.class);
        target.ivThumb = Utils.castView(Utils.findRequiredView(view, R.id.iv_thumb_download, "field 'ivThumb'"), R.id.iv_thumb_download, "field 'ivThumb'", ImageView.class);
        // Kept as a plain View, so no type is checked for this id.
        target.selectDownload = Utils.findRequiredView(view, R.id.btn_action_checked, "field 'selectDownload'");
        target.tvFileName = Utils.castView(Utils.findRequiredView(view, R.id.tv_download_filename, "field 'tvFileName'"), R.id.tv_download_filename, "field 'tvFileName'", TextView.class);
        target.tvFileSize = Utils.castView(Utils.findRequiredView(view, R.id.tv_download_size, "field 'tvFileSize'"), R.id.tv_download_size, "field 'tvFileSize'", TextView.class);
    }

    @Override
    public void unbind() {
        XVDownloader_FileDownloadAdapter.FileHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.btnDownloadItem = null;
            target.cbDownload = null;
            target.ivThumb = null;
            target.selectDownload = null;
            target.tvFileName = null;
            target.tvFileSize = null;
        }
    }
}
