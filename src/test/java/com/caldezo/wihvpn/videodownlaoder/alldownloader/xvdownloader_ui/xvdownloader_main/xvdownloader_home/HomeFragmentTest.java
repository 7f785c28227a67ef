/*
 * Robolectric tests of the home fragment in the main activity: search, the recommended tiles, the
 * more popup, bookmarks and the tab list with its count badge. openHome clears the AppSession
 * singleton and builds a new main activity, so every test gets a new session. The home fragment is
 * then taken from the home container. Most checks read the next intent the main activity started,
 * with its EXTRA_URL and NEW_TAB_ID extras. Others count the tabs and bookmarks stored through
 * HistoryHelper's content-resolver queries.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_adapter.XVDownloader_TabAdapter;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_passcode.XVDownloader_SettingLockActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_settings.XVDownloader_SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.SecurePrefs;
import app.bookmarks.HistoryHelper;
import app.ui.AppSession;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ActivityController<XVDownloader_MainActivity> mainScreen;
    private XVDownloader_MainActivity main;
    private XVDownloader_HomeFragment home;

    @Before
    public void openHome() {
        Context context = RuntimeEnvironment.getApplication();
        new SecurePrefs(context).setAddStatus("0");
        // Clearing the singleton keeps one test's session from being shared with the next;
        // getInstance builds a new one.
        AppSession.instance = null;
        mainScreen = Robolectric.buildActivity(XVDownloader_MainActivity.class).setup();
        main = mainScreen.get();
        // Lets pending main-thread work, such as adding the home fragment, run before the fragment
        // is looked up.
        ShadowLooper.idleMainLooper();
        home = (XVDownloader_HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fr_container_home);
    }

    @After
    public void reenableClicks() {
        ShadowLooper.idleMainLooper(); // runs ButterKnife's click re-enable before the next test
    }

    /**
     * Each call removes one intent from the shadow's queue, so two calls in a row return two
     * different starts.
     */
    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void searchOpensBrowserWithUrlOrSearchOnChosenEngine() {
        home.searchViewHome.setQuery("example.com", true);
        Intent intent = nextStarted();
        assertEquals(XVDownloader_BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.com", intent.getStringExtra("EXTRA_URL"));

        // After the search URL preference is changed, plain text is appended to that prefix in
        // URL-encoded form, so "funny cats" becomes "funny+cats".
        AppSession.getInstance(main).prefs.edit().putString("PREFERENCE_SEARCH_URL", "https://duckduckgo.com/?q=").commit();
        home.searchViewHome.setQuery("funny cats", true);
        assertEquals("https://duckduckgo.com/?q=funny+cats", nextStarted().getStringExtra("EXTRA_URL"));
    }

    @Test
    public void recommendedTileOpensNewTab() {
        ((ViewGroup) home.frContainerHome.findViewById(R.id.grid_recommend)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = nextStarted();
        assertEquals(XVDownloader_BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://m.facebook.com", intent.getStringExtra("EXTRA_URL"));
        // The default -1 is returned when the extra is missing, so a positive id shows that a tab
        // row was stored. Exactly one tab exists afterwards.
        long tabId = intent.getLongExtra("NEW_TAB_ID", -1);
        assertTrue(tabId > 0);
        assertEquals(1, HistoryHelper.getAllTabs(main.getContentResolver()).size());
        // The new tab reaches the badge through the session's tab-count updaters.
        assertEquals("1", home.tvTabCount.getText().toString());
    }

    @Test
    public void badgeShowsTheStoredTabsAfterTheTabListIsLeftUnchanged() {
        ((ViewGroup) home.frContainerHome.findViewById(R.id.grid_recommend)).getChildAt(0).performClick();
        // The tab list is opened and then left through btn_tab_more with nothing changed. The
        // badge must still show the one stored tab.
        home.btnTabCount.performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btn_tab_more).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", home.tvTabCount.getText().toString());
    }

    @Test
    public void morePopupOpensHistoryBookmarksLockAndSettings() {
        // Pairs of a popup item id and the activity it must start. The popup is opened again for
        // each item, and the latest popup window is read every time.
        Object[][] items = {
                {R.id.popup_history, XVDownloader_HistoryActivity.class},
                {R.id.popup_lock, XVDownloader_SettingLockActivity.class},
                {R.id.popup_setting, XVDownloader_SettingsActivity.class}};
        for (Object[] item : items) {
            home.btnHomeMore.performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById((Integer) item[0]).performClick();
            assertEquals(((Class<?>) item[1]).getName(), nextStarted().getComponent().getClassName());
        }
        home.btnHomeMore.performClick();
        // The bookmark item starts no activity. It switches home to its second tab, and that tab
        // puts a bookmark view in the container.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_bookmark).performClick();
        assertEquals(1, home.tabLayoutMain.getSelectedTabPosition());
        assertTrue(home.frContainerHome.getChildAt(0) instanceof XVDownloader_BookmarkView);
    }

    @Test
    public void bookmarkIsValidatedAddedAndOpened() {
        // With no bookmarks stored, the empty-state view is visible.
        home.tabLayoutMain.getTabAt(1).select();
        XVDownloader_BookmarkView bookmarks = (XVDownloader_BookmarkView) home.frContainerHome.getChildAt(0);
        assertEquals(View.VISIBLE, bookmarks.viewEmptyBookmark.getVisibility());

        bookmarks.findViewById(R.id.btn_add_bookmark).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.et_title);
        EditText link = dialog.findViewById(R.id.et_link);
        // The dialog's save button reuses the btn_add_bookmark id.
        TextView save = dialog.findViewById(R.id.btn_add_bookmark);

        link.setText("news.example.org");
        save.performClick(); // no name: refused, nothing stored
        assertTrue(dialog.isShowing());
        title.setText("News");
        // A link that is not a URL is refused with the wrong_url toast, and no bookmark is stored
        // after either refusal.
        link.setText("not a url");
        save.performClick();
        assertEquals(main.getString(R.string.wrong_url), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, HistoryHelper.getBookmarks(main.getContentResolver()).size());

        link.setText("news.example.org");
        save.performClick();
        assertTrue(!dialog.isShowing());
        assertEquals(View.VISIBLE, bookmarks.rvBookMark.getVisibility());
        RecyclerView list = bookmarks.rvBookMark;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(XVDownloader_BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://news.example.org", intent.getStringExtra("EXTRA_URL"));
    }

    @Test
    public void tabBadgeCountsTabsAndAChosenTabOpensInTheBrowser() {
        // With no tabs the badge is empty, not "0".
        assertEquals("", home.tvTabCount.getText().toString());
        home.btnTabCount.performClick();
        ShadowLooper.idleMainLooper();
        // Adding a tab from the list updates the badge right away, with no idle needed.
        main.findViewById(R.id.add_tab).performClick();
        assertEquals("1", home.tvTabCount.getText().toString());

        RecyclerView tabs = main.findViewById(R.id.rc_tab_list);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 1000);
        // Tapping a card's tab_view opens the browser with that stored tab's id.
        tabs.getChildAt(0).findViewById(R.id.tab_view).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = nextStarted();
        assertEquals(XVDownloader_BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(HistoryHelper.getAllTabs(main.getContentResolver()).get(0).id, intent.getLongExtra("NEW_TAB_ID", -1));
        // Leaving the list sends LOAD_NUMBER_TAB; the badge reads the stored count.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("1", home.tvTabCount.getText().toString());

        // After a browser visit (Android destroys the browser once main has resumed) a choice
        // in home's list still opens the browser on that tab.
        mainScreen.pause();
        // The browser is built from the intent main just started, so it opens the same tab.
        ActivityController<XVDownloader_BrowserActivity> browser = Robolectric.buildActivity(XVDownloader_BrowserActivity.class, intent).setup();
        browser.pause();
        mainScreen.resume();
        browser.stop().destroy();
        home.btnTabCount.performClick();
        ShadowLooper.idleMainLooper();
        tabs = main.findViewById(R.id.rc_tab_list);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 1000);
        tabs.getChildAt(0).findViewById(R.id.tab_view).performClick();
        Intent again = nextStarted();
        assertEquals(intent.getComponent(), again.getComponent());
        // The defaults -1 and -2 differ, so if both extras were missing the assertion would fail.
        assertEquals(intent.getLongExtra("NEW_TAB_ID", -1), again.getLongExtra("NEW_TAB_ID", -2));
    }

    @Test
    public void closingTheLastCardTwiceQuicklyClosesOnlyThatTab() {
        home.btnTabCount.performClick();
        ShadowLooper.idleMainLooper();
        // Two tabs are added, and only the first add is followed by an idle.
        main.findViewById(R.id.add_tab).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.add_tab).performClick();
        RecyclerView tabs = main.findViewById(R.id.rc_tab_list);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 1000);
        View close = tabs.getChildAt(1).findViewById(R.id.closetab);
        // The same close view is clicked twice with no idle in between. Storage and the adapter
        // must each drop only one tab, leaving one.
        close.performClick();
        close.performClick();
        assertEquals(1, HistoryHelper.getAllTabs(main.getContentResolver()).size());
        assertEquals(1, ((XVDownloader_TabAdapter) tabs.getAdapter()).tabs.size());
    }
}
