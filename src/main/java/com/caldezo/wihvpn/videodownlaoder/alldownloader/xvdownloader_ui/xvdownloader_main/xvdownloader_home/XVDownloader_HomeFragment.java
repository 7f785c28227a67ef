/*
 * Runs the home screen, with a search box, a tab layout, a container for the recommended-sites
 * view, and a button showing how many browser tabs are open. openSearchUrl starts the browser
 * activity on a URL built from a query, and the tab button opens the tab list fragment. The tab
 * count is set from the stored tabs when the view is created. It is refreshed from shared
 * preferences whenever a LOAD_NUMBER_TAB local broadcast arrives while the fragment is resumed.
 * The lifecycle methods pair their registrations: the TabCountUpdater goes in at onCreateView and
 * out at onDestroyView, and the receiver goes in at onResume and out at onPause.
 */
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mainhost.HomeHost;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_tabview.XVDownloader_TabListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class XVDownloader_HomeFragment extends Fragment {
   @BindView(R.id.btn_home_more)
   public View btnHomeMore;
   @BindView(R.id.btn_tab_count)
   public View btnTabCount;
   public Context context;
   @BindView(R.id.fr_container_home)
   public FrameLayout frContainerHome;
   /**
    * Set in onAttach only when the host activity implements HomeHost; otherwise it stays null.
    */
   public HomeHost host;
   /**
    * true from onPause until the next onResume.
    */
   public boolean paused = false;
   @BindView(R.id.search_view_home)
   public SearchView searchViewHome;
   @BindView(R.id.tab_layout_home)
   public TabLayout tabLayoutMain;
   public final BroadcastReceiver tabCountReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         if ("LOAD_NUMBER_TAB".equals(intent.getAction())) {
            // Reads NUMBER_TAB from the activity's private preferences, defaulting to 0. Zero or
            // less blanks the label, so 3 shows "3" and 0 shows nothing.
            int i = requireActivity().getPreferences(Context.MODE_PRIVATE).getInt("NUMBER_TAB", 0);
            if (i <= 0) {
               tvTabCount.setText("");
            } else {
               tvTabCount.setText("" + i);
            }
         }
      }
   };
   @BindView(R.id.tv_home_tab_count)
   public TextView tvTabCount;
   private TabCountUpdater tabCountUpdater;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if (context instanceof HomeHost) {
         this.host = (HomeHost) context;
      }
   }

   //view này là view chính
   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      // hàm lấy phần  view chứa trong xml
      View inflate = layoutInflater.inflate(R.layout.xvdownloader_fragment_home, viewGroup, false);
      // ButterKnife fills the @BindView fields and the tab-count click here, and the code below
      // relies on them being set.
      ButterKnife.bind(this, inflate);
      this.context = getContext();
      Log.d("TabDebug", "XVDownloader_HomeFragment initViewsssssssssssssssssssssssssssssss");

      addRecommendView();
      this.searchViewHome.setOnQueryTextListener(new SearchQueryListener(this));
      TabLayout tabLayout = this.tabLayoutMain;
      HomeTabSelectListener tabSelectListener = new HomeTabSelectListener(this);
      tabLayout.addOnTabSelectedListener(tabSelectListener);
      this.btnHomeMore.setOnClickListener(new MoreMenuClickListener(this));


      // Counts the tabs stored through the content resolver. The label follows the same rule as
      // the receiver and is blank for zero.
      ArrayList<TabItem> allTabs = HistoryHelper.getAllTabs(this.context.getContentResolver());


      if (allTabs.size() <= 0) {
         tvTabCount.setText("");
      } else {
         tvTabCount.setText(Integer.toString(allTabs.size()));
      }
      AppSession.getInstance(this.context);
      AppSession appSession = AppSession.getInstance(this.context);
      // Each onCreateView call registers a new TabCountUpdater with the session.
      this.tabCountUpdater = new TabCountUpdater(this);
      appSession.cancelables.add(this.tabCountUpdater);



      return inflate;
   }

   public final void addRecommendView() {
      FrameLayout frameLayout = this.frContainerHome;
      // frContainerHome is null before binding, so nothing is added then. removeAllViews keeps a
      // single recommend view when this method runs again.
      if (frameLayout != null) {
         frameLayout.removeAllViews();
         this.frContainerHome.addView(new XVDownloader_RecommendView(this.context, getActivity(), new HomeRecommendListener(this)));
      }
   }

   public void openSearchUrl(String str) {
      Intent intent = new Intent(this.context, XVDownloader_BrowserActivity.class);
      intent.putExtra("EXTRA_URL", UrlUtils.buildUrl(this.context, str));
      startActivity(intent);
      // Clears the box without submitting, so the cleared text does not start another search.
      this.searchViewHome.setQuery("", false);
   }

   /** Listener given to the recommended sites; a tile tap opens it in a new tab of this fragment's tabs. */
   public static class HomeRecommendListener implements XVDownloader_RecommendView.RecommendListener {
      public final XVDownloader_HomeFragment fragment;

      public HomeRecommendListener(XVDownloader_HomeFragment fragment) {
         this.fragment = fragment;
      }
   }

   @Override
   public void onResume() {
      // Registers the tab-count receiver. It must stay paired with the unregister in onPause();
      // otherwise the receiver is registered twice or never removed.
      super.onResume();
      this.paused = false;
      LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.tabCountReceiver, new IntentFilter("LOAD_NUMBER_TAB"));
      // The session keeps one tab listener: the browser swaps in its own and drops it when it
      // closes, so Home takes the role back each time it shows again.
      AppSession.getInstance(this.context).removeTabListener();
      AppSession sessionForNewTab = AppSession.getInstance(context);
      NewTabClickListener newTabClickListener = new NewTabClickListener(this);
      Log.d("TabDebug", "addTabClickListener");
      // One more NewTabClickListener is added to sessionListeners on each onResume call.
      sessionForNewTab.sessionListeners.add(newTabClickListener);
   }

   @Override
   public void onPause() {
      super.onPause();
      this.paused = true;
      // While the fragment is paused, LOAD_NUMBER_TAB broadcasts are missed. The label keeps its
      // last value until the view is recreated or another broadcast arrives after resume.
      LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.tabCountReceiver);
   }

   @Override
   public void onDestroyView() {
      // The null check covers a view that was never created and a repeated destroy. This
      // fragment's updater is taken out of the session's list before super runs.
      if (this.tabCountUpdater != null) {
         AppSession.getInstance(this.context).cancelables.remove(this.tabCountUpdater);
         this.tabCountUpdater = null;
      }
      super.onDestroyView();
   }

   @OnClick(R.id.btn_tab_count)
   public void clickTab() {
      Context currentActivity = this.context;
      // Requires the fragment's context to be an AppCompatActivity, or it throws
      // ClassCastException.
      FragmentManager supportFragmentManager = ((AppCompatActivity)currentActivity).getSupportFragmentManager();
      XVDownloader_TabListFragment tabListFragment = new XVDownloader_TabListFragment();
      FragmentTransaction transaction = supportFragmentManager.beginTransaction();
      transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
      // add puts the tab list into the container with this fixed id on top of what is already
      // there, without replacing it. addToBackStack lets Back remove it.
      transaction.add(16908290, tabListFragment);
      transaction.addToBackStack("");
      transaction.commit();
   }
}
