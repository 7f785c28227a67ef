/*
 * Search box listener that turns submitted text into a URL through UrlUtils.buildUrl, loads it in
 * the current tab and takes the tab out of edit mode.
 */
package app.browser.ui;

import android.util.Log;

import androidx.appcompat.widget.SearchView;

import app.ui.UrlUtils;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final XVDownloader_BrowserActivity activity;

    public SearchQueryListener(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        XVDownloader_BrowserActivity a = this.activity;
        BrowserFragment tab = a.currentTab();
        String url = UrlUtils.buildUrl(a.getApplicationContext(), text);
        Log.d("debug", "TabClick, initSearchView, tabId =" + a.currentTabId + ", url + " + url);
        // With no current tab, the URL is still built and logged but is not loaded anywhere.
        if (tab != null) {
            tab.loadUrl(url);
            tab.setEditing(false);
        }
        // Returning false tells the SearchView the submit was not fully handled, so its default
        // submit action runs as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Typing triggers nothing here, and false leaves text changes to the SearchView's default
        // behaviour.
        return false;
    }
}
