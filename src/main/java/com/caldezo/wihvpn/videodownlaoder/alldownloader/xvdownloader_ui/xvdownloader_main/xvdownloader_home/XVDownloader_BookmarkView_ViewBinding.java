/*
 * Binds XVDownloader_BookmarkView's four view fields from its inflated layout and routes the
 * add-bookmark button to onAddBookmark. Each lookup throws if the id is missing or the view has
 * the wrong type, and the message names the field or method. unbind() clears the fields, detaches
 * the click listener and drops the target, so a second call throws.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XVDownloader_BookmarkView_ViewBinding implements Unbinder {
   public XVDownloader_BookmarkView target;
   /**
    * Kept so that unbind() can remove the click listener from the button.
    */
   public View addBookmarkButton;

//trỏ các ui từ lay_xml
   public XVDownloader_BookmarkView_ViewBinding(XVDownloader_BookmarkView bookmarkView, View view) {
      this.target = bookmarkView;
      bookmarkView.adBookmark = Utils.castView(Utils.findRequiredView(view, R.id.ad_bookmark, "field 'adBookmark'"), R.id.ad_bookmark, "field 'adBookmark'", FrameLayout.class);
      bookmarkView.rvBookMark = Utils.castView(Utils.findRequiredView(view, R.id.rv_book_mark, "field 'rvBookMark'"), R.id.rv_book_mark, "field 'rvBookMark'", RecyclerView.class);
      bookmarkView.viewEmptyBookmark = Utils.castView(Utils.findRequiredView(view, R.id.view_empty_bookmark, "field 'viewEmptyBookmark'"), R.id.view_empty_bookmark, "field 'viewEmptyBookmark'", ViewGroup.class);
      bookmarkView.Ad_Native = Utils.castView(Utils.findRequiredView(view, R.id.Ad_Native, "field 'Ad_Native'"), R.id.Ad_Native, "field 'Ad_Native'", FrameLayout.class);
      View button = Utils.findRequiredView(view, R.id.btn_add_bookmark, "method 'onAddBookmark'");
      this.addBookmarkButton = button;
      // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it,
      // so a quick double tap opens one dialog.
      button.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            bookmarkView.onAddBookmark();
         }
      });
   }

   @Override // butterknife.Unbinder
   public void unbind() {
      XVDownloader_BookmarkView bookmarkView = this.target;
      if (bookmarkView != null) {
         this.target = null;
         bookmarkView.adBookmark = null;
         bookmarkView.rvBookMark = null;
         bookmarkView.viewEmptyBookmark = null;
         bookmarkView.Ad_Native = null;
         // Runs before the field is nulled, since this is the only reference the binding keeps to
         // the button.
         this.addBookmarkButton.setOnClickListener(null);
         this.addBookmarkButton = null;
         return;
      }
      throw new IllegalStateException("Bindings already cleared.");
   }
}
