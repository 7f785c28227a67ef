/*
 * ButterKnife binding for the file manager fragment. The constructor finds each required view in
 * source, casts it to the field's type and assigns it to the target. It also puts a debouncing
 * click listener on btn_how_to_download that calls onHowToDownLoad. unbind clears those fields and
 * the listener so the views can be released, and it may run only once.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XVDownloader_FileManagerFragment_ViewBinding implements Unbinder {
  public XVDownloader_FileManagerFragment target;

  public View howToDownloadView;

  public XVDownloader_FileManagerFragment_ViewBinding(final XVDownloader_FileManagerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the expected class. The quoted text names the field in that error.
    target.Ad_Native = Utils.castView(Utils.findRequiredView(source, R.id.Ad_Native, "field 'Ad_Native'"), R.id.Ad_Native, "field 'Ad_Native'", FrameLayout.class);
    target.rvListFiles = Utils.castView(Utils.findRequiredView(source, R.id.rv_list_files, "field 'rvListFiles'"), R.id.rv_list_files, "field 'rvListFiles'", RecyclerView.class);
    target.tvCountFiles = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_files, "field 'tvCountFiles'"), R.id.tv_count_files, "field 'tvCountFiles'", TextView.class);
    target.viewEmptyFiles = Utils.castView(Utils.findRequiredView(source, R.id.view_empty_files, "field 'viewEmptyFiles'"), R.id.view_empty_files, "field 'viewEmptyFiles'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_how_to_download, "method 'onHowToDownLoad'");
    // Kept so unbind can remove the listener later.
    howToDownloadView = view;
    // Ignores further clicks until the current one's main-thread cycle finishes, so a quick double
    // tap opens the intro only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHowToDownLoad();
      }
    });
  }

  @Override
  public void unbind() {
    XVDownloader_FileManagerFragment target = this.target;
    // target is nulled just below, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ad_Native = null;
    target.rvListFiles = null;
    target.tvCountFiles = null;
    target.viewEmptyFiles = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    howToDownloadView.setOnClickListener(null);
    howToDownloadView = null;
  }
}
