/*
 * Click handler for a popup menu entry that records the current tab's page through HistoryHelper.
 * Before saving, a mobile subdomain prefix is rewritten to the plain host. The same URL is passed
 * twice to recordVisit, together with the page title and a true flag.
 */
package app.browser.ui;

import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import app.bookmarks.HistoryHelper;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

public class SaveUrlMenuListener implements View.OnClickListener {

    public final XVDownloader_BrowserActivity activity;
    public final PopupWindow popupWindow;

    public SaveUrlMenuListener(XVDownloader_BrowserActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        BrowserFragment tab = activity.currentTab();
        // Nothing is saved when no tab is current or the page URL is empty; getPageUrl must not
        // return null, since length() is called on it.
        if (tab != null && tab.getPageUrl().length() > 0) {
            Log.d(activity.className, "onClick: " + tab.getPageUrl());
            boolean prop = tab.getPageUrl().contains("https://mobile.");
            if (prop) {
                String url = tab.getPageUrl().replace("https://mobile.", "https://");
                HistoryHelper.recordVisit(
                        activity.getApplicationContext().getContentResolver(),
                        tab.getPageTitle(),
                        url,
                        url,
                        true);
            } else {
                boolean prop1 = tab.getPageUrl().contains("https://m.");
                if (prop1) {
                    String url = tab.getPageUrl().replace("https://m.", "https://");
                    HistoryHelper.recordVisit(
                            activity.getApplicationContext().getContentResolver(),
                            tab.getPageTitle(),
                            url,
                            url,
                            true);
                } else {
                    HistoryHelper.recordVisit(
                            activity.getApplicationContext().getContentResolver(),
                            tab.getPageTitle(),
                            tab.getPageUrl(),
                            tab.getPageUrl(),
                            true);
                }
            }
        }
    }
}
