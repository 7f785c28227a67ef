/*
 * Robolectric tests for the downloads tab, run against a local HTTP server that serves 400,000
 * seeded random bytes. The server honours a Range offset and drips data under "/slow/" until
 * released is set. setUp clears the download manager's queue and map, the cached "VIDEO_LIST" and
 * the app session. tearDown pauses everything and stops the server, so no transfer outlives its
 * test. Downloads are started through MediaDownloader and shown by the fragment hosted in a plain
 * themed AppCompatActivity. The work runs off the main thread, so waitFor polls while idling the
 * main looper. Status values are compared as plain numbers (3, 5, 7), exactly as the assertions
 * give them.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data.BookmarksProvider;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro1Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_model.XVDownloader_DataCacheHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ads.SecurePrefs;
import app.ui.AppSession;
import handlers.MainHandlerCallback;
import downloader.MediaDownloader;
import downloads.DownloadManager;
import model.DownloadItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadTabTest {
    /**
     * 400,000 bytes, which the tab shows as "400 kB/400 kB" once complete. At 4096 bytes per write
     * that is 98 writes: 97 full ones and a last one of 2,688 bytes.
     */
    private final byte[] video = new byte[400_000];
    private HttpServer server;
    private String base;
    private AppCompatActivity activity;
    private XVDownloader_DownloadFragment fragment;
    /**
     * Written by the test thread and read by the server's handler threads, hence volatile.
     */
    private volatile boolean released;

    @Before
    public void setUp() throws Exception {
        // Seed 7 gives identical content on every run, so finished files can be compared byte for
        // byte with this array.
        new Random(7).nextBytes(video);
        // Port 0 lets the system pick a free port, which is read back to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Every non-digit is stripped from the Range header: "bytes=1000-" gives 1000. With no
            // header the body starts at 0.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // A resumed request gets 206 and only the remaining bytes, for example 400,000 - 1000
            // = 399,000.
            exchange.sendResponseHeaders(from > 0 ? 206 : 200, video.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = from; i < video.length; i += 4096) {
                    out.write(video, i, Math.min(4096, video.length - i));
                    // On "/slow/" paths each write is followed by 250 ms while released is false.
                    // The whole file would take about 98 × 0.25 ≈ 24.5 s, so the download stays
                    // running while the test acts on it.
                    if (exchange.getRequestURI().getPath().startsWith("/slow/") && !released) {
                        Thread.sleep(250);
                    }
                }
            } catch (Exception ignored) {
                // the client stopped reading
            }
        });
        // A cached pool keeps a stalled slow response from blocking other requests, such as a
        // resume or a second download.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        new SecurePrefs(RuntimeEnvironment.getApplication()).editor.putString("add_status", "0").commit();
        AppSession.instance = null;
        // The download manager is a singleton, so its queue and item map are emptied to stop items
        // from earlier tests appearing in the list.
        DownloadManager.getInstance().queue.items.clear();
        DownloadManager.getInstance().itemMap.clear();
        // An empty cached list means the tab shows only what each test adds.
        XVDownloader_DataCacheHelper.getInstance(RuntimeEnvironment.getApplication()).saveData(new ArrayList<>(), "VIDEO_LIST");
        // The session is recreated after its static instance was cleared, before any download
        // starts.
        AppSession.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Pausing stops transfers before the server goes down, so no download thread keeps writing
        // into the next test.
        DownloadManager.getInstance().pauseAll();
        server.stop(0);
        AppSession.instance = null;
    }

    private DownloadItem download(String path) {
        // Every test download is titled "Holiday", which is why finished files are expected to end
        // in "Holiday.mp4".
        DownloadItem item = new DownloadItem(base + path, "", "Holiday", "", "", "");
        MediaDownloader.getInstance().startDownload(null, item);
        return item;
    }

    private void showTab() {
        // The theme must be set before setup() inflates any views.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        fragment = new XVDownloader_DownloadFragment();
        // commitNow attaches the fragment synchronously, so its views and adapter exist when this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private View row(int position) {
        RecyclerView list = fragment.rvListFiles;
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind its view holders.
        // Without this the holder lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private View popupItem(View anchor, int id) {
        // Clicking the anchor opens its popup menu; the latest popup window is then searched for
        // the wanted item.
        anchor.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 tries of 10 ms, about ten seconds, idling the main looper so posted UI
        // updates are applied between checks.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again after the loop, so a timeout fails with "timed out" instead of passing
        // silently.
        assertTrue("timed out", condition.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyTabShowsEmptyViewAndOpensHowTo() {
        showTab();
        // With nothing live and nothing cached, the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, fragment.viewEmptyFiles.getVisibility());
        assertEquals(View.GONE, fragment.rvListFiles.getVisibility());
        activity.findViewById(R.id.btn_how_to_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(XVDownloader_Intro1Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsLiveAndCachedDownloadsWithLiveProgress() throws Exception {
        DownloadItem cached = new DownloadItem(base + "/old.mp4", "", "Old", "", "", "");
        cached.name = "Old";
        // Stored with status 3 in the cached list, which the tab reads alongside live downloads.
        cached.status = 3;
        List<DownloadItem> cache = new ArrayList<>();
        cache.add(cached);
        XVDownloader_DataCacheHelper.getInstance(RuntimeEnvironment.getApplication()).saveData(cache, "VIDEO_LIST");
        DownloadItem live = download("/slow/clip.mp4");
        showTab();
        // One live and one cached item. The live one is at index 0 and the cached one at index 1.
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.rvListFiles.getVisibility());
        // The cached row is expected to carry status 7 in the tab, although it was saved with 3.
        assertEquals(7, fragment.items.get(1).status);
        assertEquals("Old", ((TextView) row(1).findViewById(R.id.tv_download_name)).getText().toString());
        // The throttle is lifted before tapping the cached row, so both the live and the cached
        // download finish within the wait.
        released = true;
        row(1).performClick();
        waitFor(() -> live.status == 5 && fragment.items.get(1).status == 5);
        assertEquals(100, ((ProgressBar) row(0).findViewById(R.id.progress_downloading)).getProgress());
        // Once complete, the row shows 100 percent and the downloaded size over the total.
        assertEquals("400 kB/400 kB", ((TextView) row(0).findViewById(R.id.tv_download_percent)).getText().toString());
    }

    @Test
    public void successRenamesTheFileTellsTheMainScreenAndClearsHistory() throws Exception {
        showTab();
        // The completion is reported through this static handler, so it is pointed at a
        // MainHandlerCallback on the main looper before the download starts.
        XVDownloader_MainActivity.handler = new Handler(Looper.getMainLooper(), new MainHandlerCallback(activity));
        ContentResolver resolver = Robolectric.setupContentProvider(BookmarksProvider.class, BookmarksProvider.AUTHORITY)
                .getContext().getContentResolver();
        // Two rows share the download's URL: bookmark 0 is a history row and bookmark 1 is a saved
        // page.
        for (int bookmark = 0; bookmark < 2; bookmark++) {
            ContentValues row = new ContentValues();
            row.put("url", base + "/clip.mp4");
            row.put("bookmark", bookmark);
            resolver.insert(BookmarksProvider.CONTENT_URI, row);
        }
        DownloadItem item = download("/clip.mp4");
        // While transferring, the path can end in ".video". The wait lasts until the file carries
        // its title name.
        waitFor(() -> item.filePath != null && item.filePath.endsWith("Holiday.mp4"));
        File renamed = new File(MediaDownloader.getDownloadDir(RuntimeEnvironment.getApplication()), "Holiday.mp4");
        assertEquals(renamed.getPath(), item.filePath);
        // The renamed file must hold exactly the served bytes.
        assertArrayEquals(video, Files.readAllBytes(renamed.toPath()));
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
        // Only the bookmark row is left: the history row for the finished URL is gone.
        try (Cursor left = resolver.query(BookmarksProvider.BOOKMARKS_URI, null, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals(1, left.getInt(left.getColumnIndex("bookmark")));
        }
    }

    @Test
    public void secondSameNamedDownloadKeepsItsOwnFile() throws Exception {
        // Both downloads share the title "Holiday", so the second must not overwrite the first's
        // "Holiday.mp4".
        DownloadItem first = download("/clip.mp4");
        waitFor(() -> first.status == 5 && first.filePath.endsWith("Holiday.mp4"));
        DownloadItem second = download("/other.mp4");
        // The wait ends only when the second download has finished and been renamed away from
        // ".video".
        waitFor(() -> second.status == 5 && !second.filePath.endsWith(".video"));
        assertNotEquals(first.filePath, second.filePath);
        assertArrayEquals(video, Files.readAllBytes(new File(first.filePath).toPath()));
        assertArrayEquals(video, Files.readAllBytes(new File(second.filePath).toPath()));
    }

    @Test
    public void optionsMenuPausesResumesAndRemovesAll() throws Exception {
        showTab();
        DownloadItem live = download("/slow/clip.mp4");
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        // Opening the menu while the download runs shows pause-all and hides resume-all.
        View pauseAll = popupItem(fragment.ivMore, R.id.popup_pause_all);
        assertEquals(View.GONE, fragment.resumeAllButton.getVisibility());
        pauseAll.performClick();
        waitFor(() -> live.status == 7);
        View resumeAll = popupItem(fragment.ivMore, R.id.popup_resume_all);
        assertEquals(View.GONE, fragment.pauseAllButton.getVisibility());
        // The size reached while paused is kept so resuming can be proven by growth past it.
        long kept = live.downloadedSize;
        resumeAll.performClick();
        waitFor(() -> live.downloadedSize > kept);
        popupItem(fragment.ivMore, R.id.popup_remove_all).performClick();
        // Removing everything deletes the partial file, empties the list and shows the empty view
        // again.
        waitFor(() -> !new File(live.filePath).exists());
        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.viewEmptyFiles.getVisibility());
        // The manager's queue must also be empty, not just the adapter.
        assertTrue(DownloadManager.getInstance().queue.items.isEmpty());
    }

    @Test
    public void rowMenuAndTapPauseResumeAndRemove() throws Exception {
        showTab();
        DownloadItem live = download("/slow/clip.mp4");
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, fragment.rvListFiles.getVisibility());
        // The row's own menu pauses just this download.
        popupItem(row(0).findViewById(R.id.btn_download_more), R.id.popup_pause_item).performClick();
        waitFor(() -> live.status == 7);
        assertEquals(View.VISIBLE, popupItem(row(0).findViewById(R.id.btn_download_more), R.id.popup_resume_item).getVisibility());
        // Tapping a paused row resumes it (7 to 3). Tapping again pauses it (3 to 7).
        row(0).performClick();
        waitFor(() -> live.status == 3);
        row(0).performClick();
        waitFor(() -> live.status == 7);
        // Removing the item deletes its file and takes it out of the list and the manager's queue.
        popupItem(row(0).findViewById(R.id.btn_download_more), R.id.popup_remove_item).performClick();
        waitFor(() -> !new File(live.filePath).exists());
        assertEquals(0, fragment.adapter.getItemCount());
        assertFalse(DownloadManager.getInstance().queue.items.contains(live));
    }
}
