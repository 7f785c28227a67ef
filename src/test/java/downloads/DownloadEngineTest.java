/*
 * Runs the download engine against a JDK HttpServer on a free loopback port that serves seeded
 * random bytes: a plain video, an HLS master and media playlist with three segments, and 404 for
 * anything else. Open-ended Range requests get a 206 reply, and paths under /slow/ are throttled
 * so tests can pause, resume or remove a download mid-transfer. The server logs each request and
 * whether its body was sent whole or cut, and a Recorder logs listener events by name. Tests start
 * items through MediaDownloader or DownloadController and poll item fields with waitFor, since the
 * work runs on other threads.
 */
package downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import downloader.DownloadController;
import downloader.MediaDownloader;
import events.DownloadEventListener;
import model.DownloadItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadEngineTest {
    private HttpServer server;
    private String base;
    /**
     * The server's handler thread writes these lists and the test thread reads them, hence the
     * copy-on-write lists.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Seeded data gives 300,000 bytes for the video and three distinct 20,000-byte segments, so a
     * lost, repeated or reordered chunk breaks the byte comparison.
     */
    private final byte[] video = bytes(300_000, 1);
    private final byte[][] segments = {bytes(20_000, 2), bytes(20_000, 3), bytes(20_000, 4)};
    /**
     * Until pauseStopsTheTransferOfAShortResponse counts this down, the held.mp4 response waits
     * after its first chunk, for up to 10 s.
     */
    private final CountDownLatch held = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        // The downloader singleton persists between tests, so each test re-inits it with a no-op
        // callback and swaps in the event recorder.
        MediaDownloader.getInstance().init(RuntimeEnvironment.getApplication(), items -> { });
        MediaDownloader.getInstance().listener = new Recorder();
        // Port 0 binds any free loopback port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void plainFileIsWrittenWithTheSameBytes() throws Exception {
        DownloadItem item = new DownloadItem(base + "/clip.mp4", "", "My clip", "", "", "");
        MediaDownloader.getInstance().startDownload(null, item);
        // The download runs off the test thread, so the item is polled until its status reaches 5.
        waitFor(() -> item.status == 5);
        assertArrayEquals(video, Files.readAllBytes(new File(item.filePath).toPath()));
        assertEquals(MediaDownloader.getDownloadDir(RuntimeEnvironment.getApplication()), new File(item.filePath).getParentFile());
        assertEquals("My clip", item.name);
        assertEquals(100f, item.progress, 0f);
        assertTrue(events.containsAll(List.of("pending", "start", "success")));
    }

    @Test
    public void masterPlaylistWidestVariantSegmentsAreJoined() throws Exception {
        DownloadItem item = new DownloadItem(base + "/hls/master.m3u8", "", "", "", "", "");
        MediaDownloader.getInstance().startDownload(null, item);
        waitFor(() -> item.status == 5);
        assertArrayEquals(concat(segments), Files.readAllBytes(new File(item.filePath).toPath()));
        // The master lists variants at 800000 and 2500000 bandwidth; only the higher one's
        // playlist is fetched, so low.m3u8 never appears in the log.
        assertFalse(requests.contains("/hls/low.m3u8"));
        assertEquals("ts", item.extension);
    }

    @Test
    public void pausedFileResumesWithRange() throws Exception {
        DownloadItem item = new DownloadItem(base + "/slow/clip.mp4", "", "", "", "", "");
        DownloadController.getInstance().start(null, item);
        waitFor(() -> item.downloadedSize > 0);
        DownloadController.getInstance().pause(item.url);
        waitFor(() -> item.status == 7);
        long kept = new File(item.filePath).length();
        // The partial file lies strictly between empty and the full 300,000 bytes, so the pause
        // came mid-transfer.
        assertTrue(kept > 0 && kept < video.length);
        assertTrue(events.contains("pause"));
        DownloadController.getInstance().resume(item.url);
        waitFor(() -> item.status == 5);
        // The resume asks for the rest from the kept length, e.g. bytes=40960- after 40,960 bytes,
        // and the joined file must equal the whole video.
        assertTrue(requests.contains("/slow/clip.mp4 bytes=" + kept + "-"));
        assertArrayEquals(video, Files.readAllBytes(new File(item.filePath).toPath()));
    }

    @Test
    public void pauseStopsTheTransferOfAShortResponse() throws Exception {
        DownloadItem item = new DownloadItem(base + "/slow/held.mp4", "", "", "", "", "");
        DownloadController.getInstance().start(null, item);
        waitFor(() -> item.downloadedSize > 0);
        DownloadController.getInstance().pause(item.url);
        // The pause is sent while the server is blocked after its first chunk. Releasing the
        // server then lets it find the client gone while writing the rest, which it logs as cut.
        held.countDown();
        waitFor(() -> requests.contains("sent /slow/held.mp4") || requests.contains("cut /slow/held.mp4"));
        assertTrue(requests.contains("cut /slow/held.mp4"));
    }

    @Test
    public void pausedPlaylistResumesAtTheNextSegment() throws Exception {
        DownloadItem item = new DownloadItem(base + "/slow/media.m3u8", "", "", "", "", "");
        DownloadController.getInstance().start(null, item);
        // The wait pauses the download once segmentIndex reaches 1; a slow 20,000-byte segment
        // takes 5 chunks at 40 ms each.
        waitFor(() -> item.segmentIndex == 1);
        DownloadManager.getInstance().pauseAll();
        waitFor(() -> item.status == 7);
        DownloadManager.getInstance().resume(item.id);
        waitFor(() -> item.status == 5);
        // A single request for s0.ts shows the resume went on from the next segment instead of
        // restarting.
        assertEquals(1, requests.stream().filter(r -> r.startsWith("/slow/s0.ts")).count());
        assertArrayEquals(concat(segments), Files.readAllBytes(new File(item.filePath).toPath()));
    }

    @Test
    public void removeStopsAndDeletesTheFile() throws Exception {
        DownloadItem item = new DownloadItem(base + "/slow/big.mp4", "", "", "", "", "");
        DownloadController.getInstance().start(null, item);
        waitFor(() -> item.downloadedSize > 0);
        DownloadController.getInstance().remove(item, true);
        waitFor(() -> !new File(item.filePath).exists());
        // Checking again after 300 ms shows the file stays deleted, not only that it was gone for
        // a moment.
        Thread.sleep(300);
        assertFalse(new File(item.filePath).exists());
        assertFalse(DownloadManager.getInstance().queue.items.contains(item));
        assertFalse(events.contains("success"));
    }

    @Test
    public void aPausedDownloadIsKnownAtANewStartUntilItIsRemoved() throws Exception {
        List<DownloadItem> known = new CopyOnWriteArrayList<>();
        MediaDownloader.getInstance().init(RuntimeEnvironment.getApplication(), known::addAll);
        DownloadItem item = new DownloadItem(base + "/slow/kept.mp4", "", "", "", "", "");
        DownloadController.getInstance().start(null, item);
        waitFor(() -> item.downloadedSize > 0);
        DownloadController.getInstance().pause(item.url);
        // Only the init callback fills known, so this wait shows the callback fires after the
        // pause.
        waitFor(() -> !known.isEmpty());
        known.clear();
        // A new init hands over the saved paused item, with status 7 and its file path, before it
        // returns; after remove it hands over none.
        MediaDownloader.getInstance().init(RuntimeEnvironment.getApplication(), known::addAll);
        assertEquals(7, known.get(0).status);
        assertEquals(item.filePath, known.get(0).filePath);
        DownloadController.getInstance().remove(item, true);
        known.clear();
        MediaDownloader.getInstance().init(RuntimeEnvironment.getApplication(), known::addAll);
        assertTrue(known.isEmpty());
    }

    @Test
    public void missingFileReportsError() throws Exception {
        // The server answers gone.mp4 with a 404 and no body, and the item ends at status 6 with
        // an error event.
        DownloadItem item = new DownloadItem(base + "/gone.mp4", "", "", "", "", "");
        MediaDownloader.getInstance().startDownload(null, item);
        waitFor(() -> item.status == 6);
        assertTrue(events.contains("error"));
    }

    private void serve(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        String range = exchange.getRequestHeaders().getFirst("Range");
        // Each request is logged as its path, plus the Range value when one is sent, which the
        // resume tests look for.
        requests.add(range == null ? path : path + " " + range);
        boolean slow = path.startsWith("/slow/");
        byte[] body;
        if (path.endsWith("master.m3u8")) {
            body = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\nlow.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720\nhigh.m3u8\n".getBytes();
        } else if (path.endsWith(".m3u8")) {
            body = "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4,\ns0.ts\n#EXTINF:4,\ns1.ts\n#EXTINF:4,\ns2.ts\n#EXT-X-ENDLIST\n".getBytes();
        } else if (path.endsWith(".ts")) {
            // The segment index is the digit before .ts: for /hls/s2.ts, charAt(length - 4) is
            // '2', which selects segments[2].
            body = segments[path.charAt(path.length() - 4) - '0'];
        } else if (path.endsWith(".mp4") && !path.endsWith("gone.mp4")) {
            body = video;
        } else {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // Removing every non-digit turns an open-ended header like bytes=40960- into 40960, and
        // without a Range the body starts at 0.
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        if (from > 0) {
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
        }
        // A ranged reply is a 206 carrying only the remaining bytes, e.g. 300,000 - 40,960 =
        // 259,040; otherwise it is a 200 with the whole body.
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, body.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            // Writing in flushed 4096-byte chunks lets the client see progress; a slow
            // 300,000-byte video takes 74 chunks, about 0.74 s at 10 ms each.
            for (int i = from; i < body.length; i += 4096) {
                out.write(body, i, Math.min(4096, body.length - i));
                out.flush();
                if (i == 0 && path.endsWith("held.mp4")) {
                    held.await(10, TimeUnit.SECONDS);
                }
                if (slow) {
                    Thread.sleep(path.endsWith(".ts") ? 40 : 10);
                }
            }
            requests.add("sent " + path);
        } catch (InterruptedException | java.io.IOException ignored) {
            // the client stopped reading
            requests.add("cut " + path);
        }
    }

    private class Recorder implements DownloadEventListener {
        public void onDownloadDefault(DownloadItem item) { events.add("default"); }
        public void onDownloadPending(DownloadItem item) { events.add("pending"); }
        public void onDownloadPrepare(DownloadItem item) { events.add("prepare"); }
        public void onDownloadStart(DownloadItem item) { events.add("start"); }
        public void onDownloadUpdate(DownloadItem item) { events.add("update"); }
        public void onDownloadPause(DownloadItem item) { events.add("pause"); }
        public void onDownloadError(DownloadItem item) { events.add("error"); }
        public void onDownloadSuccess(DownloadItem item) { events.add("success"); }
    }

    /**
     * Polls up to 1000 times at 10 ms, about 10 s, then asserts once more so that a timeout fails
     * with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * A fixed seed makes every run serve the same data.
     */
    private static byte[] bytes(int size, int seed) {
        byte[] data = new byte[size];
        new Random(seed).nextBytes(data);
        return data;
    }

    private static byte[] concat(byte[][] parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
