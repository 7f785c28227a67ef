/*
 * Connects a download row's views to the public fields of its DownloadHolder and clears them
 * again. The constructor looks up each id under the inflated row and stores the view, casting to
 * ImageView, ProgressBar or TextView where the field needs that type; unbind releases them once.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.Utils;

public class XVDownloader_DownloadAdapter$DownloadHolder_ViewBinding implements Unbinder {
  public XVDownloader_DownloadAdapter.DownloadHolder target;

  public XVDownloader_DownloadAdapter$DownloadHolder_ViewBinding(
      XVDownloader_DownloadAdapter.DownloadHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row, naming the field in the message, and
    // castView throws on a view of the wrong type, so a layout change fails when the row is bound
    // rather than later.
    target.btnMore = Utils.findRequiredView(source, R.id.btn_download_more, "field 'btnMore'");
    target.itemView = Utils.findRequiredView(source, R.id.btn_file_item, "field 'itemView'");
    target.ivThumbDownloads = Utils.castView(Utils.findRequiredView(source, R.id.iv_thumb_downloads, "field 'ivThumbDownloads'"), R.id.iv_thumb_downloads, "field 'ivThumbDownloads'", ImageView.class);
    target.progressIndicator = Utils.castView(Utils.findRequiredView(source, R.id.progress_downloading, "field 'progressIndicator'"), R.id.progress_downloading, "field 'progressIndicator'", ProgressBar.class);
    target.tvDownloadName = Utils.castView(Utils.findRequiredView(source, R.id.tv_download_name, "field 'tvDownloadName'"), R.id.tv_download_name, "field 'tvDownloadName'", TextView.class);
    target.tvDownloadPercent = Utils.castView(Utils.findRequiredView(source, R.id.tv_download_percent, "field 'tvDownloadPercent'"), R.id.tv_download_percent, "field 'tvDownloadPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    XVDownloader_DownloadAdapter.DownloadHolder target = this.target;
    // Clearing target before the fields makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.itemView = null;
    target.ivThumbDownloads = null;
    target.progressIndicator = null;
    target.tvDownloadName = null;
    target.tvDownloadPercent = null;
  }
}
