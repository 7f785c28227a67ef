/*
 * Maps the position of a tapped TabLayout tab to a browser action on the hosting activity: 0 steps
 * the current tab's WebView back, 1 steps it forward, 2 opens the bottom menu, 3 starts the
 * history activity and 4 exits. Selecting and reselecting run the same position switch, so tapping
 * an already selected tab still acts. The two differ only at position 4, where reselecting
 * finishes the activity at once while selecting first goes through AdsHelper.showAdOnBackPress.
 * Unselecting tints the tab's icon white.
 */
package app.browser.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.webkit.WebView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;
import com.google.android.material.tabs.TabLayout;

import app.ads.AdsHelper;
import app.util.WebViewCallbackAdapter;

public class BrowserTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Activity whose current tab, bottom menu and lifecycle every callback acts on; set once in
     * the constructor.
     */
    public final XVDownloader_BrowserActivity activity;

    public BrowserTabListener(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab gVar) {
        int i = XVDownloader_BrowserActivity.INITIAL_TAB_ID;
        // currentTab() may return null, so positions 0 and 1 check it before touching its WebView;
        // positions 2 to 4 never use it.
        BrowserFragment browserFragment = this.activity.currentTab();
        int i2 = gVar.getPosition();
        // Any position outside 0 to 4 falls through the nested checks to a plain return and does
        // nothing.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 == 4) {
                            // Reselecting the exit tab finishes the activity directly, with no ad
                            // step, unlike the same position in onTabSelected.
                            this.activity.finish();
                            return;
                        }
                        return;
                    }
                    this.activity.startActivity(new Intent(this.activity.getApplicationContext(), XVDownloader_HistoryActivity.class));
                    return;
                }
                XVDownloader_BrowserActivity.showBottomMenu(this.activity);
            } else if (browserFragment != null) {
                WebView webView = browserFragment.webView;
                // Both the WebView null check and canGoForward guard the call, so a tap with no
                // forward history is a no-op.
                if (webView != null && webView.canGoForward()) {
                    browserFragment.webView.goForward();
                }
            }
        } else if (browserFragment != null) {
            WebView webView2 = browserFragment.webView;
            // canGoBack keeps a tap on the first page of the history from doing anything.
            if (webView2 != null && webView2.canGoBack()) {
                browserFragment.webView.goBack();
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab gVar) {
        int i = XVDownloader_BrowserActivity.INITIAL_TAB_ID;
        BrowserFragment browserFragment = this.activity.currentTab();
        int i2 = gVar.getPosition();
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 == 4) {
                            // On first selection the exit tab hands a WebViewCallbackAdapter built
                            // from this listener to the ad helper instead of calling finish()
                            // here.
                            AdsHelper.showAdOnBackPress(this.activity, new WebViewCallbackAdapter(this));
                            return;
                        }
                        return;
                    }
                    this.activity.startActivity(new Intent(this.activity.getApplicationContext(), XVDownloader_HistoryActivity.class));
                    return;
                }
                XVDownloader_BrowserActivity.showBottomMenu(this.activity);
            } else if (browserFragment != null) {
                WebView webView = browserFragment.webView;
                if (webView != null && webView.canGoForward()) {
                    browserFragment.webView.goForward();
                }
            }
        } else if (browserFragment != null) {
            WebView webView2 = browserFragment.webView;
            if (webView2 != null && webView2.canGoBack()) {
                browserFragment.webView.goBack();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab gVar) {
        // getIcon() is used without a null check, so every tab this listener serves needs an icon;
        // SRC_IN recolors the whole icon shape white.
        gVar.getIcon().setColorFilter(this.activity.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
    }
}
