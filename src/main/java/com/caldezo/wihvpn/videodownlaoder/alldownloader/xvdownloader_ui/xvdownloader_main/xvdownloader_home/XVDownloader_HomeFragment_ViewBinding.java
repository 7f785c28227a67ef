/*
 * Binds XVDownloader_HomeFragment's six view fields from its inflated layout and sends clicks on
 * the tab-count button to clickTab. The constructor looks up each required id and casts it to the
 * field's type, throwing with the field name if either step fails. unbind() clears every field,
 * removes the tab-count click listener and drops the target, so a second call throws.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XVDownloader_HomeFragment_ViewBinding implements Unbinder {
   /**
    * The fragment being bound; it is null after unbind(), which is how a repeated call is caught.
    */
   public XVDownloader_HomeFragment target;
   /**
    * The same view as btnTabCount, kept here so unbind() can still detach its listener after the
    * fragment's field is nulled.
    */
   public View btnTabCountView;

   public XVDownloader_HomeFragment_ViewBinding(XVDownloader_HomeFragment homeFragment, View view) {
      this.target = homeFragment;
      homeFragment.btnHomeMore = Utils.findRequiredView(view, R.id.btn_home_more, "field 'btnHomeMore'");
      // One lookup serves both the field and the click binding, so the error message names both.
      View tabCountButton = Utils.findRequiredView(view, R.id.btn_tab_count, "field 'btnTabCount' and method 'clickTab'");
      homeFragment.btnTabCount = tabCountButton;
      this.btnTabCountView = tabCountButton;
      // Clicks that arrive before the main thread re-enables the listener are dropped, so a double
      // tap adds one tab list fragment.
      tabCountButton.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            homeFragment.clickTab();
         }
      });
      homeFragment.frContainerHome = Utils.castView(Utils.findRequiredView(view, R.id.fr_container_home, "field 'frContainerHome'"), R.id.fr_container_home, "field 'frContainerHome'", FrameLayout.class);
      homeFragment.searchViewHome = Utils.castView(Utils.findRequiredView(view, R.id.search_view_home, "field 'searchViewHome'"), R.id.search_view_home, "field 'searchViewHome'", SearchView.class);
      homeFragment.tabLayoutMain = Utils.castView(Utils.findRequiredView(view, R.id.tab_layout_home, "field 'tabLayoutMain'"), R.id.tab_layout_home, "field 'tabLayoutMain'", TabLayout.class);
      homeFragment.tvTabCount = Utils.castView(Utils.findRequiredView(view, R.id.tv_home_tab_count, "field 'tvTabCount'"), R.id.tv_home_tab_count, "field 'tvTabCount'", TextView.class);
   }

   @Override // butterknife.Unbinder
   public void unbind() {
      XVDownloader_HomeFragment homeFragment = this.target;
      if (homeFragment != null) {
         this.target = null;
         homeFragment.btnHomeMore = null;
         homeFragment.btnTabCount = null;
         homeFragment.frContainerHome = null;
         homeFragment.searchViewHome = null;
         homeFragment.tabLayoutMain = null;
         homeFragment.tvTabCount = null;
         this.btnTabCountView.setOnClickListener(null);
         this.btnTabCountView = null;
         return;
      }
      throw new IllegalStateException("Bindings already cleared.");
   }
}
