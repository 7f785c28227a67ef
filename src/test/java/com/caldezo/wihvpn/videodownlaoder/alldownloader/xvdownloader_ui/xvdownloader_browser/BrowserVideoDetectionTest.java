/*
 * Feeds the browser tab resource URLs served by a local HTTP server and checks how found videos
 * are probed, listed and trimmed. It also checks how they are marked as downloaded and how
 * downloads obey the Wi-Fi-only setting. The server records each request in probed, tagging the
 * download's own request, and holds that request on the downloading latch so each test decides
 * whether the download may finish. Each test opens a page, reports a resource through
 * onLoadResource and waits for the background probe to fill videoList. It then works the
 * found-videos sheet and checks toasts, provider rows and requests.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data.BookmarksProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ads.SecurePrefs;
import app.bookmarks.VideoItem;
import app.ui.AppSession;
import downloader.MediaDownloader;
import downloads.DownloadManager;
import model.DownloadItem;

@RunWith(RobolectricTestRunner.class)
public class BrowserVideoDetectionTest {
    /**
     * A master playlist with five variants: 640x360, 1920x1080, two 1280x720 entries that differ
     * only in bandwidth, and an audio-only one with no resolution.
     */
    private static final String MASTER = "#EXTM3U\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS=\"avc1.4d401e,mp4a.40.2\"\nv360.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=1920x1080,CODECS=\"avc1.640028,mp4a.40.2\"\nv1080.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,CODECS=\"avc1.4d401f,mp4a.40.2\"\nv720.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=2400000,RESOLUTION=1280x720,CODECS=\"avc1.4d401f,mp4a.40.2\"\nv720b.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=64000,CODECS=\"mp4a.40.2\"\naudio.m3u8\n";
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String base;
    /**
     * Request paths in arrival order, with the download's own request recorded as the word
     * download. Server threads add to it, so every access holds its lock.
     */
    private final List<String> probed = new ArrayList<>();
    /** Holds the download's own request for the file (the probe is the first one) until released. */
    private final CountDownLatch downloading = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        new SecurePrefs(app).setAddStatus("0");
        AppSession.instance = null;
        // DownloadManager is a singleton, so its queue and item map are emptied or items from an
        // earlier test would carry over.
        DownloadManager.getInstance().queue.items.clear();
        DownloadManager.getInstance().itemMap.clear();
        // Port 0 lets the system pick a free port on the loopback address; base is built from it
        // once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // the probe sends the page as Referer and Glide's thumbnail fetch asks for no cache: the
            // download's own request has neither
            boolean download = path.endsWith(".mp4") && !exchange.getRequestHeaders().containsKey("Referer")
                    && !exchange.getRequestHeaders().containsKey("Cache-control");
            synchronized (probed) {
                probed.add(download ? "download" : path);
            }
            // The wait is capped at 10 seconds, so a test that never releases the latch still gets
            // its response.
            if (download) {
                try {
                    downloading.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            // The master path gets MASTER, any other .m3u8 gets a one-segment media playlist
            // closed by EXT-X-ENDLIST, and everything else gets 2048 bytes, the length that shows
            // up on each found item.
            byte[] body = path.endsWith("master.m3u8") ? MASTER.getBytes(StandardCharsets.UTF_8)
                    : path.endsWith(".m3u8") ? "#EXTM3U\n#EXTINF:4,\ns1.ts\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8)
                    : new byte[2048];
            exchange.getResponseHeaders().add("Content-Type", path.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp4");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // A cached pool runs each request on its own thread, so a held download does not block the
        // probes.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // The latch is released first so a held handler can finish before stop(0) closes the
        // server without waiting.
        downloading.countDown();
        server.stop(0);
    }

    private BrowserFragment pageWithVideos() throws Exception {
        return pageWithVideo("/media/clip.mp4");
    }

    /**
     * Opening watch.html on the server and then reporting the resource imitates a page fetching a
     * video. The probe runs off the main thread, so waitFor polls until one item appears, holding
     * the full URL in author and the 2048-byte body length in link.
     */
    private BrowserFragment pageWithVideo(String path) throws Exception {
        XVDownloader_BrowserActivity activity = BrowserScreenTest.open(new Intent(app, XVDownloader_BrowserActivity.class)
                .putExtra("EXTRA_URL", base + "/watch.html"));
        BrowserFragment tab = activity.currentTab();
        tab.webView.getWebViewClient().onLoadResource(tab.webView, base + path);
        BrowserScreenTest.waitFor(() -> tab.videoList.size() == 1);
        assertEquals(base + path, tab.videoList.items.get(0).author);
        assertEquals("2048", tab.videoList.items.get(0).link);
        return tab;
    }

    /**
     * Collects each found item's format, which holds the variant's resolution.
     */
    private static List<String> resolutions(BrowserFragment tab) {
        List<String> found = new ArrayList<>();
        for (VideoItem item : tab.videoList.items) {
            found.add(item.format);
        }
        return found;
    }

    @Test
    public void plainVideoAndMasterPlaylistShowInTheFoundVideosSheet() throws Exception {
        BrowserFragment tab = pageWithVideos();
        // Once a video is found, the HUD is tinted with colorPrimary.
        assertEquals(app.getColor(R.color.colorPrimary), tab.videosFoundHud.getBackgroundTintList().getDefaultColor());

        // The master yields three items, one for each resolution kept.
        tab.webView.getWebViewClient().onLoadResource(tab.webView, base + "/hls/master.m3u8");
        BrowserScreenTest.waitFor(() -> tab.videoList.size() == 3);
        // the audio-only variant and the second 1280-wide one are left out, and once variants with a
        // resolution are there the plain file without one goes
        assertTrue(resolutions(tab).containsAll(List.of("1920x1080", "1280x720", "640x360")));
        // Every item now points at a variant playlist, and the plain clip is gone.
        assertTrue(tab.videoList.items.stream().allMatch(item -> item.author.startsWith(base + "/hls/v")));
        synchronized (probed) {
            // The variants left out are never even fetched.
            assertFalse(probed.contains("/hls/audio.m3u8") || probed.contains("/hls/v720b.m3u8"));
        }

        // The sheet lists one row per item.
        assertEquals(3, openSheet(tab).getChildCount());
    }

    @Test
    public void videoWhoseAddressIsInCapitalsIsFound() throws Exception {
        // Capitals in the extension still count as a video; the server serves 2048 bytes here as
        // well, since it only tags a lowercase .mp4 as the download.
        pageWithVideo("/media/CLIP.MP4");
    }

    /** Opens the found-videos sheet and lays out its rows. */
    private static RecyclerView openSheet(BrowserFragment tab) {
        // The rows are taken from the latest dialog shown, so this must come after the HUD click.
        tab.videosFoundHud.performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.lv_videosize);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    @Test
    public void videoDownloadedFromTheSheetIsMarkedWhenTheSheetOpensAgain() throws Exception {
        // The latch is released first so the download can finish and reach completedDownloads;
        // reopening the sheet then shows the row's checkbox disabled.
        downloading.countDown();
        BrowserFragment tab = pageWithVideos();
        chooseFirstAndDownload(tab);
        BrowserScreenTest.waitFor(() -> !AppSession.getInstance(app).completedDownloads.isEmpty());
        assertFalse(openSheet(tab).getChildAt(0).findViewById(R.id.cb_download).isEnabled());
    }

    @Test
    public void videoDownloadedInAnEarlierRunIsMarkedAfterANewStart() throws Exception {
        downloading.countDown();
        // Downloads the same URL directly through MediaDownloader, with no context, and waits for
        // it to complete.
        DownloadItem earlier = new DownloadItem(base + "/media/clip.mp4", "", "Clip", "", "", "");
        AppSession.getInstance(app);
        MediaDownloader.getInstance().startDownload(null, earlier);
        BrowserScreenTest.waitFor(() -> !AppSession.getInstance(app).completedDownloads.isEmpty());
        // a new process: no session, and the downloader holds no items; the files stay
        AppSession.instance = null;
        DownloadManager.getInstance().queue.items.clear();
        DownloadManager.getInstance().itemMap.clear();
        // With the session and the download lists reset, the disabled checkbox can only come from
        // what outlasts them.
        assertFalse(openSheet(pageWithVideos()).getChildAt(0).findViewById(R.id.cb_download).isEnabled());
    }

    /**
     * Ticks the first row and presses download now on the sheet, which stays open afterwards.
     */
    private void chooseFirstAndDownload(BrowserFragment tab) {
        ((CheckBox) openSheet(tab).getChildAt(0).findViewById(R.id.cb_download)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_download_now).performClick();
    }

    /**
     * Replaces all networks with one connected network per given type, numbered from 1 in argument
     * order, so tests can control which type is listed first.
     */
    private static void network(int... types) {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.clearAllNetworks();
        for (int i = 0; i < types.length; i++) {
            connectivity.addNetwork(ShadowNetwork.newInstance(i + 1),
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, types[i], 0, true, NetworkInfo.State.CONNECTED));
        }
    }

    private boolean downloadRequested() {
        synchronized (probed) {
            return probed.contains("download");
        }
    }

    /**
     * Counts rows at CONTENT_URI whose url equals the argument, which is passed as a bound
     * selection argument.
     */
    private int savedRecords(String url) {
        try (Cursor cursor = app.getContentResolver().query(BookmarksProvider.CONTENT_URI, null, "url = ?", new String[]{url}, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void downloadSavesTheRecordAndStartsWithItsToast() throws Exception {
        // On mobile data with Wi-Fi-only off, the download starts. The latch is not released, so
        // the request, the toast and the saved record are all checked while the download is still
        // held.
        BrowserFragment tab = pageWithVideos();
        network(ConnectivityManager.TYPE_MOBILE);
        chooseFirstAndDownload(tab);
        BrowserScreenTest.waitFor(() -> downloadRequested());
        BrowserScreenTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.start_download), ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedRecords(base + "/media/clip.mp4"));
    }

    @Test
    public void wifiOnlyRefusesOnMobileDataAndAllowsOnWifi() throws Exception {
        BrowserFragment tab = pageWithVideos();
        // With DOWNLOAD_WIFI_ONLY set and only mobile data, the tap just shows the Wi-Fi warning:
        // no record is saved and no request is made.
        AppSession.getInstance(app).prefs.edit().putBoolean("DOWNLOAD_WIFI_ONLY", true).commit();
        network(ConnectivityManager.TYPE_MOBILE);
        chooseFirstAndDownload(tab);
        assertEquals(app.getString(R.string.wifi_lost_warning), ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedRecords(base + "/media/clip.mp4"));
        assertFalse(downloadRequested());

        // Wi-Fi counts even when mobile data is connected too and listed after it.
        network(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE);
        // The sheet is still showing, so its button is pressed again once Wi-Fi is listed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_download_now).performClick();
        BrowserScreenTest.waitFor(() -> downloadRequested());
        BrowserScreenTest.waitFor(() -> app.getString(R.string.start_download).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, savedRecords(base + "/media/clip.mp4"));
    }
}
