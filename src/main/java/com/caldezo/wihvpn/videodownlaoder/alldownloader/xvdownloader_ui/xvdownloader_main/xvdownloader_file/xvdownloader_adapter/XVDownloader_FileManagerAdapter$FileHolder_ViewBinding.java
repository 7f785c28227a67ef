/*
 * Fills a FileHolder's view fields from an inflated file row and clears them again. The
 * constructor looks up each id under the row view and casts it to the field's type. ButterKnife's
 * Utils throws if an id is missing or has the wrong type, naming the field in the message.
 * unbind() nulls the fields and the target, so it works once and a second call throws.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.xvdownloader_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.Utils;

public class XVDownloader_FileManagerAdapter$FileHolder_ViewBinding implements Unbinder {
   /**
    * The holder being filled; it is null after unbind(), which is how a repeated unbind is
    * detected.
    */
   public XVDownloader_FileManagerAdapter.FileHolder target;

   public XVDownloader_FileManagerAdapter$FileHolder_ViewBinding(XVDownloader_FileManagerAdapter.FileHolder holder, View view) {
      this.target = holder;
      holder.btnFileItem = Utils.castView(Utils.findRequiredView(view, R.id.btn_file_item, "field 'btnFileItem'"), R.id.btn_file_item, "field 'btnFileItem'", LinearLayout.class);

      // No cast is needed here because btnMore is a plain View field.
      holder.btnMore = Utils.findRequiredView(view, R.id.btn_action_more, "field 'btnMore'");

      holder.ivFile = Utils.castView(Utils.findRequiredView(view, R.id.iv_file, "field 'ivFile'"), R.id.iv_file, "field 'ivFile'", ImageView.class);

      holder.tvCreatedAt = Utils.castView(Utils.findRequiredView(view, R.id.tv_created_at, "field 'tvCreatedAt'"), R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);

      holder.tvFileName = Utils.castView(Utils.findRequiredView(view, R.id.tv_file_name, "field 'tvFileName'"), R.id.tv_file_name, "field 'tvFileName'", TextView.class);
   }

   @Override // butterknife.Unbinder
   public void unbind() {
      XVDownloader_FileManagerAdapter.FileHolder fileHolder = this.target;
      if (fileHolder != null) {
         this.target = null;
         fileHolder.btnFileItem = null;
         fileHolder.btnMore = null;
         fileHolder.ivFile = null;
         fileHolder.tvCreatedAt = null;
         fileHolder.tvFileName = null;
         return;
      }
      throw new IllegalStateException("Bindings already cleared.");
   }
}
