/*
 * Drives the browser screen under Robolectric with ads turned off. It covers URL and search input,
 * the bottom tab bar, the bottom-sheet menu, the options popup, the bookmarks provider and the tab
 * list. Each test opens XVDownloader_BrowserActivity through open(), acts on its views, and reads
 * results from the WebView shadow, the started intents and the content provider. open, waitFor and
 * loaded are static so the video-detection tests can reuse them.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data.BookmarksProvider;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_settings.XVDownloader_SettingsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.ads.SecurePrefs;
import app.ui.AppSession;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_tabview.XVDownloader_TabListFragment;

@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Turning ads off keeps ad dialogs and loads out of the screen under test; clearing
     * AppSession.instance drops the session left by an earlier test.
     */
    @Before
    public void adsOff() {
        new SecurePrefs(app).setAddStatus("0");
        AppSession.instance = null;
    }

    /**
     * setup() runs create, start and resume, and idling the main looper afterwards runs whatever
     * those steps posted before anything is checked.
     */
    static XVDownloader_BrowserActivity open(Intent intent) {
        ActivityController<XVDownloader_BrowserActivity> controller = Robolectric.buildActivity(XVDownloader_BrowserActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about ten seconds, idling the main looper each
     * round so results posted back from background threads are applied. The final assert fails the
     * test if the condition never held.
     */
    static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /**
     * Reads, from its shadow, the last URL the current tab's WebView was asked to load.
     */
    static String loaded(XVDownloader_BrowserActivity activity) {
        return shadowOf(activity.currentTab().webView).getLastLoadedUrl();
    }

    private Intent browser() {
        return new Intent(app, XVDownloader_BrowserActivity.class);
    }

    @Test
    public void opensUrlSearchAndSharedText() {
        // EXTRA_URL is loaded as given.
        XVDownloader_BrowserActivity activity = open(browser().putExtra("EXTRA_URL", "https://example.com/a"));
        assertEquals("https://example.com/a", loaded(activity));

        // Submitted words that are not an address become a Google search, with spaces as '+'. A
        // bare host and path gets an https scheme, and about:blank passes through unchanged.
        activity.searchViewHome.setQuery("funny cats", true);
        assertEquals("https://www.google.com/search?q=funny+cats", loaded(activity));
        activity.searchViewHome.setQuery("example.org/v", true);
        assertEquals("https://example.org/v", loaded(activity));
        activity.searchViewHome.setQuery("about:blank", true);
        assertEquals("about:blank", loaded(activity));

        // Text shared with ACTION_SEND goes through the same search path.
        XVDownloader_BrowserActivity shared = open(browser().setAction(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "dog videos"));
        assertEquals("https://www.google.com/search?q=dog+videos", loaded(shared));
    }

    @Test
    public void bottomBarGoesBackForwardHistoryMenuAndHome() {
        XVDownloader_BrowserActivity activity = open(browser().putExtra("EXTRA_URL", "https://example.com/1"));
        // Two history entries with the page on the second one, so once the page finishes, back is
        // clickable and forward is not.
        ShadowWebView page = shadowOf(activity.currentTab().webView);
        page.pushEntryToHistory("https://example.com/1");
        page.pushEntryToHistory("https://example.com/2");
        // a finished page tells the bar whether back and forward can be used
        page.getWebViewClient().onPageFinished(activity.currentTab().webView, "https://example.com/2");
        assertTrue(activity.tabLayoutMain.getTabAt(0).view.isClickable());
        assertFalse(activity.tabLayoutMain.getTabAt(1).view.isClickable());
        // Selecting tab 0 or tab 1 calls goBack or goForward once on the WebView.
        activity.tabLayoutMain.getTabAt(0).select();
        assertEquals(1, page.getGoBackInvocations());
        activity.tabLayoutMain.getTabAt(1).select();
        assertEquals(1, page.getGoForwardInvocations());

        // Tab 3 starts the history screen, tab 2 shows the bottom-sheet menu and tab 4 finishes
        // the activity.
        activity.tabLayoutMain.getTabAt(3).select();
        assertEquals(XVDownloader_HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.tabLayoutMain.getTabAt(2).select();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.tabLayoutMain.getTabAt(4).select();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sheetMenuItems() {
        XVDownloader_BrowserActivity activity = open(browser().putExtra("EXTRA_URL", "https://example.com/1"));
        // Taken after open, so desktop mode is read from the same session instance the sheet
        // changes.
        AppSession session = AppSession.getInstance(app);

        // showBottomMenu is static and takes the activity; the sheet is shown again before each
        // item is clicked.
        XVDownloader_BrowserActivity.showBottomMenu(activity);
        // Desktop mode sets the session flag and switches the user agent to one with a desktop
        // Linux token.
        activity.bottomSheetDialog.findViewById(R.id.ll_desktop_mode).performClick();
        assertTrue(session.isDesktopMode());
        assertTrue(activity.currentTab().webView.getSettings().getUserAgentString().contains("X11; Linux x86_64"));

        XVDownloader_BrowserActivity.showBottomMenu(activity);
        // Fullscreen hides the toolbar.
        activity.bottomSheetDialog.findViewById(R.id.ll_bottom_fullscreen).performClick();
        assertEquals(View.GONE, activity.toolbar.getVisibility());

        XVDownloader_BrowserActivity.showBottomMenu(activity);
        // Downloads starts the main screen with EXTRA_ID set to the downloads bottom action. Home
        // starts the same screen, history the history screen, and exit finishes the activity.
        activity.bottomSheetDialog.findViewById(R.id.ll_bottom_downloads).performClick();
        Intent downloads = shadowOf(activity).getNextStartedActivity();
        assertEquals(XVDownloader_MainActivity.class.getName(), downloads.getComponent().getClassName());
        assertEquals(R.id.action_bottom_download, downloads.getIntExtra("EXTRA_ID", 0));

        XVDownloader_BrowserActivity.showBottomMenu(activity);
        activity.bottomSheetDialog.findViewById(R.id.ll_bottom_home).performClick();
        assertEquals(XVDownloader_MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        XVDownloader_BrowserActivity.showBottomMenu(activity);
        activity.bottomSheetDialog.findViewById(R.id.ll_bottom_history).performClick();
        assertEquals(XVDownloader_HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        XVDownloader_BrowserActivity.showBottomMenu(activity);
        activity.bottomSheetDialog.findViewById(R.id.ll_bottom_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsPopupSavesBookmarkAndOpensSettings() {
        // The page is on an m. host, yet the saved bookmark URL has that prefix removed; saving
        // also dismisses the popup.
        XVDownloader_BrowserActivity activity = open(browser().putExtra("EXTRA_URL", "https://m.example.com/page"));
        activity.btnHomeMore.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.popup_bookmark).performClick();
        assertFalse(popup.isShowing());
        // The cursor is in try-with-resources so it is closed even when an assertion fails.
        try (Cursor row = app.getContentResolver().query(BookmarksProvider.BOOKMARKS_URI, null, "bookmark = 1", null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("https://example.com/page", row.getString(row.getColumnIndex("url")));
        }

        activity.btnHomeMore.performClick();
        // The settings entry starts the settings screen.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.popup_setting).performClick();
        assertEquals(XVDownloader_SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadedPageLeavesHistoryEntryWithItsTitleThatSavingMarksAsBookmark() throws Exception {
        XVDownloader_BrowserActivity activity = open(browser().putExtra("EXTRA_URL", "https://example.com/news"));
        android.webkit.WebView page = activity.currentTab().webView;
        // A received title leads to a history row with bookmark 0 and one visit. That row appears
        // asynchronously, so waitFor polls the provider for it.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "News");
        String where = "bookmark = 0 AND visits = 1 AND url = 'https://example.com/news'";
        waitFor(() -> {
            try (Cursor row = app.getContentResolver().query(BookmarksProvider.BOOKMARKS_URI, null, where, null, null)) {
                return row.getCount() == 1;
            }
        });
        // The stored title must equal what the WebView reports as its title.
        try (Cursor row = app.getContentResolver().query(BookmarksProvider.BOOKMARKS_URI, null, where, null, null)) {
            row.moveToFirst();
            assertEquals(page.getTitle(), row.getString(row.getColumnIndex("title")));
        }
        // Saving the visited page as a bookmark marks its row, which keeps its history data.
        activity.btnHomeMore.performClick();
        // After saving, exactly one row has bookmark 1 and visits 2.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.popup_bookmark).performClick();
        try (Cursor row = app.getContentResolver().query(BookmarksProvider.BOOKMARKS_URI, null, "bookmark = 1 AND visits = 2", null, null)) {
            assertEquals(1, row.getCount());
        }
    }

    @Test
    public void tabListAddsATabAndOpensIt() {
        XVDownloader_BrowserActivity activity = open(browser().putExtra("EXTRA_URL", "https://example.com/1"));
        // The tab-count button puts the tab list fragment into android.R.id.content, and idling
        // lets that transaction commit.
        activity.btnTabCount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        XVDownloader_TabListFragment list = (XVDownloader_TabListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Adding a tab updates the count text to 1.
        list.getView().findViewById(R.id.add_tab).performClick();
        assertEquals("1", activity.tvTabCount.getText().toString());

        // The RecyclerView only creates rows once it has been measured and laid out, so this must
        // come before reading child 0.
        list.listTab.measure(0, 0);
        list.listTab.layout(0, 0, 1000, 2000);
        // Opening the first row leaves two tabs, shows that tab's recommendations container and
        // removes the list fragment.
        list.listTab.getChildAt(0).findViewById(R.id.tab_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.tabs.size());
        assertEquals(View.VISIBLE, activity.currentTab().recommendContainer.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) == null);
    }
}
