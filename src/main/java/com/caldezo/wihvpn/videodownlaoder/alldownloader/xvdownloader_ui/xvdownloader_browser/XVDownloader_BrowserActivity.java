/*
 * Hosts an in-app browser as a stack of BrowserFragment tabs: initViews creates the tabs list and
 * the first tab, and openNewTab pushes each later tab and hides and pauses the tab beneath it.
 * Choices made on the tab list screen reach the activity through an AppSession session listener.
 * That listener pops the list screen off the back stack and opens the chosen URL as a new tab.
 * Shared plain text in the launch intent is put into the search view and loaded in the current
 * tab. The paused flag is set in onDestroy and cleared in onResume, and the session listener
 * ignores updates while it is true.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_tabview.XVDownloader_TabListFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.content.res.ResourcesCompat;

import base.BaseActivity;

import app.ads.AdsHelper;
import app.bookmarks.HistoryHelper;
import app.bookmarks.TabItem;
import app.browser.ui.BrowserTabListener;
import app.browser.ui.DesktopModeToggleListener;
import app.browser.ui.DialogDismissListener;
import app.browser.ui.DismissDialogListener;
import app.browser.ui.DownloadTabListener;
import app.browser.ui.FullScreenToggleListener;
import app.browser.ui.LaunchMainListener;
import app.browser.ui.OpenDialogListener;
import app.browser.ui.OpenHistoryListener;
import app.browser.ui.OptionsPopupClickListener;
import app.browser.ui.SearchQueryListener;
import app.browser.ui.TabCountUpdater;
import app.browser.ui.ToastCallback;
import app.ui.AppSession;
import callbacks.AdCallback;

/**
 * Browser screen that stacks BrowserFragment fragments in fr_container_browser. The last entry in tabs
 * is the visible tab, and the activity serves as each tab's callback, state listener and host.
 */
public class XVDownloader_BrowserActivity extends BaseActivity implements BrowserFragment.BackListener, BrowserFragment.ForwardListener, BrowserFragment.BrowserHost {
    @BindView(R.id.bottom_sheet)
    public View bottomSheet;
    @BindView(R.id.btn_home_more)
    public View btnHomeMore;
    @BindView(R.id.btn_tab_count)
    public View btnTabCount;
    @BindView(R.id.fr_container_browser)
    public FrameLayout frContainerHome;
    @BindView(R.id.Ad_Banner)
    public FrameLayout AdBanner;
    @BindView(R.id.search_view_home)
    public SearchView searchViewHome;
    @BindView(R.id.tab_browser)
    public TabLayout tabLayoutMain;
    @BindView(R.id.toolbar)
    public View toolbar;
    @BindView(R.id.tv_home_tab_count)
    public TextView tvTabCount;

    /**
     * Used as the log tag in openNewTab.
     */
    public final String className = getClass().getName();
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public static final int INITIAL_TAB_ID = 0;
    /**
     * Ordered bottom to top, with the visible tab last. It stays null until initViews runs, so
     * currentTab returns null before then.
     */
    public List<BrowserFragment> tabs;
    public String sharedText;
    /**
     * Checked by the session listener, which drops tab updates while this is true.
     */
    public boolean paused = false;
    /**
     * Id of the tab opened most recently. It stays -1 until initViews copies startTabId into it,
     * and each session update overwrites it.
     */
    public long currentTabId =-1;
    /** The session listener registerTabClickListener added last; onDestroy drops only this one. */
    public AppSession.SessionListener tabClickListener;
    /**
     * Added to AppSession.cancelables in initViews and removed in onDestroy, so it must keep
     * pointing at the same object.
     */
    private TabCountUpdater tabCountUpdater;

    @Override
    public void initExtras() {
    }

    @Override

    public void onDestroy() {
        // Setting paused first makes any session update that still arrives during teardown return
        // before it touches the fragment manager.
        paused = true;
        // Only the listener from the latest registerTabClickListener call is removed, because each
        // call overwrites tabClickListener.
        AppSession.getInstance(this.getApplicationContext()).sessionListeners.remove(tabClickListener);
        AppSession.getInstance(this.getApplicationContext()).cancelables.remove(tabCountUpdater);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xvdownloader_activity_browser;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        Log.d("TabDebug", "onResume 0000 : ");
        // Cleared before re-registering so the new listener acts on updates from this point on.
        paused = false;
        this.registerTabClickListener();
        super.onResume();
    }

    @Override
    public void initViews() {
        // Immersive display is applied only when the session reports it has started.
        if (AppSession.getInstance(this.getApplicationContext()).started) {
            this.getWindow().getDecorView().setSystemUiVisibility(3846);
            this.getWindow().setFlags(1024, 1024);

            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(this.getWindow().getDecorView());
            if (controller != null) {
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                controller.hide(WindowInsetsCompat.Type.systemBars());
            }
        }
        // Recreated here, so the list holds only tabs opened from now on.
        this.tabs = new ArrayList<>();
        this.currentTabId = startTabId;
        Log.d("TabDebug", "initView newWindow tabid: " + this.currentTabId);
        // The first tab is built from startTabId and startUrl, and tabs must already be non-null
        // for openNewTab.
        this.openNewTab(getSupportFragmentManager(), this.currentTabId, startUrl);
        // Positions 0 to 4 are back, forward, menu, history and home, and BrowserTabListener
        // receives selections by these positions. Only the first addTab sees a tab count of zero,
        // so back starts selected.
        this.tabLayoutMain.addTab(this.tabLayoutMain.newTab().setIcon(R.drawable.xvdownloader_back), 0, this.tabLayoutMain.getTabCount() == 0);
        this.tabLayoutMain.addTab(this.tabLayoutMain.newTab().setIcon(R.drawable.xvdownloader_fw), 1, this.tabLayoutMain.getTabCount() == 0);
        this.tabLayoutMain.addTab(this.tabLayoutMain.newTab().setIcon(R.drawable.xvdownloader_ic_menu), 2, this.tabLayoutMain.getTabCount() == 0);
        this.tabLayoutMain.addTab(this.tabLayoutMain.newTab().setIcon(R.drawable.xvdownloader_ic_history_tab), 3, this.tabLayoutMain.getTabCount() == 0);
        this.tabLayoutMain.addTab(this.tabLayoutMain.newTab().setIcon(R.drawable.xvdownloader_home), 4, this.tabLayoutMain.getTabCount() == 0);
        // Each icon is tinted white. getTabAt finds all five positions because the tabs were just
        // added.
        this.tabLayoutMain.getTabAt(0).getIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        this.tabLayoutMain.getTabAt(1).getIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        this.tabLayoutMain.getTabAt(2).getIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        this.tabLayoutMain.getTabAt(3).getIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        this.tabLayoutMain.getTabAt(4).getIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        BrowserTabListener tabSelectedListener = new BrowserTabListener(this);
        this.tabLayoutMain.addOnTabSelectedListener(tabSelectedListener);
        this.searchViewHome.setOnQueryTextListener(new SearchQueryListener(this));
        this.btnHomeMore.setOnClickListener(new OptionsPopupClickListener(this));
        // The badge counts the tabs stored through HistoryHelper, not the entries in tabs. With
        // none stored it is left blank rather than showing 0.
        ArrayList<TabItem> tabBox = HistoryHelper.getAllTabs(this.getContentResolver());
        if (tabBox.size() <= 0) {
            this.tvTabCount.setText("");
        } else {
            this.tvTabCount.setText(Integer.toString(tabBox.size()));
        }
        AppSession.getInstance(this.getApplicationContext());
        this.tabCountUpdater = new TabCountUpdater(this);
        AppSession.getInstance(this.getApplicationContext()).cancelables.add(this.tabCountUpdater);
        this.registerTabClickListener();
        // showBottomMenu reads this field, so the menu cannot be opened before initViews has run.
        this.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        new Handler(new ToastCallback(this));
        AdsHelper.loadNativeAd(this, null, AdBanner, true);
        // Only a plain-text ACTION_SEND intent is handled, and any other intent opens the browser
        // without a preset query.
        if (android.content.Intent.ACTION_SEND.equals(action) && type != null && "text/plain".equals(type)) {
            sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (sharedText != null) {
                // Runs later on the search view's message queue. setQuery with submit set to true
                // fires the query listener, and clearFocus then drops focus from the field.
                this.searchViewHome.post(new Runnable() {
                    @Override
                    public void run() {
                        searchViewHome.onActionViewExpanded();
                        searchViewHome.setQuery(sharedText, true);
                        searchViewHome.clearFocus();
                        getApplicationContext();
                    }
                });
                // The text is also loaded straight into the top tab, but only if a tab already
                // exists at this point.
                BrowserFragment browserTab = this.currentTab();
                if (browserTab != null) {
                    browserTab.loadUrl(sharedText);
                }
            }

        }
    }

    /**
     * With three tabs the one at index 2 is returned. With a null or empty list the result is
     * null.
     */
    public final BrowserFragment currentTab() {
        if (this.tabs != null && this.tabs.size() >= 1) {
            return this.tabs.get(this.tabs.size() - 1);
        }
        return null;
    }

    /**
     * Hides the soft keyboard, then adds a new BrowserFragment tagged with its url and makes it the top
     * of the stack. The previous top tab is hidden and its WebView paused. Requires tabs to be
     * non-null.
     */
    public final void openNewTab(FragmentManager fragmentManager, long tabId, String url) {
        Log.d("BrowserManager", "newWindow");
        Log.d(this.className, "newWindow: " + this.tabs.size());
        View view = this.getCurrentFocus();
        // With no focused view there is no window token, so hiding the keyboard is skipped.
        if (view != null) {
            ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", url);
        // The activity is passed as both constructor arguments and is then also set as the back
        // and forward listener.
        BrowserFragment browserTab = new BrowserFragment(this, this);
        browserTab.backListener = this;
        browserTab.forwardListener = this;
        browserTab.tabId = tabId;
        Log.d("TabDebug", "setTabId : " + browserTab.tabId);
        browserTab.setArguments(bundle);
        // commitNow runs the add synchronously, so the fragment is attached before it joins tabs.
        // The tag is the url, so two tabs opened on the same URL share a tag.
        fragmentManager.beginTransaction().add(R.id.fr_container_browser, browserTab, url).commitNow();
        this.tabs.add(browserTab);
        // hide and pause the tab that was on top before
        if (this.tabs.size() > 1) {
            // Index size - 2 is the former top tab, which is index 0 for a stack of two. If that
            // fragment has no view, it is neither hidden nor paused.
            BrowserFragment prevTab = this.tabs.get(this.tabs.size() - 2);
            if (prevTab != null) {
                View prevView = prevTab.getView();
                if (prevView != null) {
                    prevView.setVisibility(View.GONE);
                    prevTab.webView.onPause();
                    Log.d("debug", "onPause: ");
                }
            }
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is reported as handled; other keys get the default handling. For back, the
        // activity navigates back only when the ad callback reports dismissal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdsHelper.showAdOnBackPress(this, new AdCallback() {
                @Override
                public void onAdFinished() {
                    XVDownloader_BrowserActivity.this.onBackPressed();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Also reached through the view binding's debounced listener on btn_tab_count.
     */
    @OnClick({R.id.btn_tab_count})
    public void clickTab() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        XVDownloader_TabListFragment fragment = new XVDownloader_TabListFragment();
        // The list fragment covers the whole content view and goes on the back stack. Back or the
        // session listener's popBackStack removes it.
        fragmentManager.beginTransaction().setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragment, null).addToBackStack(null).commit();
    }

    public static void showBottomMenu(XVDownloader_BrowserActivity activity) {
        BottomSheetBehavior behavior = activity.bottomSheetBehavior;
        // An expanded activity bottom sheet is collapsed first, and any other state is left as it
        // is.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // A fresh menu view and dialog are built on every call, and bottomSheetDialog is replaced
        // with the new dialog.
        View view = activity.getLayoutInflater().inflate(R.layout.xvdownloader_sheet_menu, null);
        TextView tvFullScreen = (TextView) view.findViewById(R.id.tv_full_screen);
        view.findViewById(R.id.ll_collapse_bottom_menu).setOnClickListener(new DismissDialogListener(activity));
        view.findViewById(R.id.ll_bottom_history).setOnClickListener(new OpenHistoryListener(activity));
        // The full-screen listener receives tvFullScreen along with the activity.
        view.findViewById(R.id.ll_bottom_fullscreen).setOnClickListener(new FullScreenToggleListener(activity, tvFullScreen));
        view.findViewById(R.id.ll_bottom_home).setOnClickListener(new LaunchMainListener(activity));
        view.findViewById(R.id.ll_bottom_exit).setOnClickListener(new OpenDialogListener(activity));
        view.findViewById(R.id.ll_bottom_downloads).setOnClickListener(new DownloadTabListener(activity));
        // Sets the desktop-mode row's label and icon before the dialog is shown.
        activity.updateDesktopModeItem(view);
        view.findViewById(R.id.ll_desktop_mode).setOnClickListener(new DesktopModeToggleListener(activity));
        activity.bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        activity.bottomSheetDialog.setContentView(view);
        activity.bottomSheetDialog.getWindow().addFlags(67108864);
        activity.bottomSheetDialog.show();
        // The dismiss listener is attached only after show.
        activity.bottomSheetDialog.setOnDismissListener(new DialogDismissListener(activity));
    }

    /**
     * Called from both initViews and onResume. Each call first calls removeTabListener on the
     * session, then adds a new listener.
     */
    public final void registerTabClickListener() {
        AppSession.getInstance(this.getApplicationContext()).removeTabListener();
        AppSession appSession = AppSession.getInstance(this.getApplicationContext());
        // The new listener is also kept in tabClickListener so that onDestroy can remove it.
        AppSession.SessionListener listener = tabClickListener = new AppSession.SessionListener() {
            @Override
            public void onUpdate(long tabPos, String url) {

                Log.d("TabDebug", "onNewTabClick 0000 : " + currentTabId + ", url =" + url + ", isPause = " + paused);
                // Updates arriving after onDestroy and before the next onResume are ignored.
                if (paused) return;
                currentTabId = tabPos;
                // The chosen id is also stored as AppSession.lastId.
                AppSession.getInstance(getApplicationContext()).lastId = currentTabId;
                FragmentManager fm = getSupportFragmentManager();
                // Skipped once the fragment manager is destroyed. Otherwise it pops the top
                // back-stack entry, such as the tab list added by clickTab.
                if (!fm.isDestroyed()) {
                    fm.popBackStack();
                }
                Log.d("TabDebug", "onNewTabClick tabid: " + currentTabId);
                // Each selection pushes a new fragment, and existing tabs with the same id are not
                // reused.
                openNewTab(getSupportFragmentManager(), currentTabId, url);

            }

        };
        Log.d("TabDebug", "addTabClickListener");
        appSession.sessionListeners.add(listener);
    }

    public final void updateDesktopModeItem(View view) {
        TextView tvDesktopMode = (TextView) view.findViewById(R.id.tv_desktop_mode);
        ImageView ivDesktopMode = (ImageView) view.findViewById(R.id.iv_desktop_mode);
        AppSession appSession = AppSession.getInstance(this.getApplicationContext());
        // The row offers the other mode: in desktop mode it shows the phone-mode label and icon,
        // and otherwise the PC-mode ones.
        if (appSession.isDesktopMode()) {
            tvDesktopMode.setText(this.getString(R.string.bottom_phone_mode));
            ivDesktopMode.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.xvdownloader_ic_phone, null));
        } else {
            tvDesktopMode.setText(this.getString(R.string.bottom_pc_mode));
            ivDesktopMode.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.xvdownloader_ic_pc_mode, null));
        }
    }


}
