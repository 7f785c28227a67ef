package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home;

import app.ui.home.SearchQueryListener;
import app.ui.home.HomeTabSelectListener;
import app.ui.home.MoreMenuClickListener;
import app.ui.home.NewTabClickListener;
import app.ui.home.TabCountUpdater;
import app.ui.AppSession;
import app.ui.UrlUtils;
import app.bookmarks.HistoryHelper;
import app.bookmarks.TabItem;
import broadcast.LocalBroadcastHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import mainhost.HomeHost;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_tabview.XVDownloader_TabListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Home screen with search, recommended content, a tab counter and the entry point to the tab list.
 */
public class XVDownloader_HomeFragment extends Fragment {
   @BindView
   public View btnHomeMore;
   @BindView
   public View btnTabCount;
   public Context context;
   @BindView
   public FrameLayout frContainerHome;
   public HomeHost host;
   public boolean paused = false;
   @BindView
   public SearchView searchViewHome;
   @BindView
   public TabLayout tabLayoutMain;
   public final BroadcastReceiver tabCountReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         // The NUMBER_TAB preference drives the counter. Zero or less, including a missing key,
         // shows a blank badge.
         if ("LOAD_NUMBER_TAB".equals(intent.getAction())) {
            int i = g0().getPreferences(0).getInt("NUMBER_TAB", 0);
            if (i <= 0) {
               tvTabCount.setText("");
            } else {
               tvTabCount.setText("" + i);
            }
         }
      }
   };
   @BindView
   public TextView tvTabCount;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // host stays null when the attaching context does not implement HomeHost.
      if (context instanceof HomeHost) {
         this.host = (HomeHost) context;
      }
   }

   //view này là view chính
   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      // hàm lấy phần  view chứa trong xml
      View inflate = layoutInflater.inflate(R.layout.xvdownloader_fragment_home, viewGroup, false);
      ButterKnife.bind(this, inflate);
      // context must be set before addRecommendView and the tab query below, because both read it.
      this.context = l();
      Log.d("TabDebug", "XVDownloader_HomeFragment initViewsssssssssssssssssssssssssssssss");

      addRecommendView();
      this.searchViewHome.setOnQueryTextListener(new SearchQueryListener(this));
      TabLayout tabLayout = this.tabLayoutMain;
      HomeTabSelectListener tabSelectListener = new HomeTabSelectListener(this);
      if (!tabLayout.U.contains(tabSelectListener)) {
         tabLayout.U.add(tabSelectListener);
      }
      this.btnHomeMore.setOnClickListener(new MoreMenuClickListener(this));


      ArrayList<TabItem> allTabs = HistoryHelper.getAllTabs(this.context.getContentResolver());


      // Same display rule as the receiver: no tabs shows blank text rather than 0.
      if (allTabs.size() <= 0) {
         tvTabCount.setText("");
      } else {
         tvTabCount.setText(Integer.toString(allTabs.size()));
      }
      AppSession.getInstance(this.context);
      AppSession appSession = AppSession.getInstance(this.context);
      // Each onCreateView call registers a new TabCountUpdater and NewTabClickListener with the
      // session.
      TabCountUpdater tabCountUpdater = new TabCountUpdater(this);
      appSession.cancelables.add(tabCountUpdater);
      AppSession.getInstance(this.context).removeTabListener();
      AppSession sessionForNewTab = AppSession.getInstance(context);
      NewTabClickListener newTabClickListener = new NewTabClickListener(this);
      Log.d("TabDebug", "addTabClickListener");
      sessionForNewTab.sessionListeners.add(newTabClickListener);



      return inflate;
   }

   /**
    * Clears the container first, so repeated calls keep a single recommend view. Does nothing
    * before the view is bound.
    */
   public final void addRecommendView() {
      FrameLayout frameLayout = this.frContainerHome;
      if (frameLayout != null) {
         frameLayout.removeAllViews();
         this.frContainerHome.addView(new XVDownloader_RecommendView(this.context, j(), new XVDownloader_RecommendView.RecommendListener() {
         }));
      }
   }

   public void openSearchUrl(String str) {
      Intent intent = new Intent(this.context, XVDownloader_BrowserActivity.class);
      intent.putExtra("EXTRA_URL", UrlUtils.buildUrl(this.context, str));
      startActivity(intent);
      // The query is cleared after launching the browser, so the box is empty on return.
      this.searchViewHome.setQuery("", false);
   }

   @Override
   public void L() {
      // Registers the tab-count receiver. It must stay paired with the unregister in O();
      // otherwise the receiver is registered twice or never removed.
      K = true;
      this.paused = false;
      LocalBroadcastHelper.getInstance(h0()).register(this.tabCountReceiver, new IntentFilter("LOAD_NUMBER_TAB"));
   }

   @Override
   public void O() {
      K = true;
      this.paused = true;
      LocalBroadcastHelper.getInstance(h0()).unregister(this.tabCountReceiver);
   }

   @OnClick
   public void clickTab() {
      Context currentActivity = this.context;
      // Assumes the fragment's context is an AppCompatActivity; any other context throws
      // ClassCastException.
      FragmentManager supportFragmentManager = ((AppCompatActivity)currentActivity).getSupportFragmentManager();
      XVDownloader_TabListFragment tabListFragment = new XVDownloader_TabListFragment();
      BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
      transaction.f = 4097;
      transaction.g(16908290, tabListFragment);
      // Because the tab list is added to the back stack, Back removes it and returns to this
      // screen.
      transaction.addToBackStack("");
      transaction.j();
   }
}
