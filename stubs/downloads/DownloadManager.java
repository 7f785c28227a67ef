/*
 * Small replacement for the video downloader library the app drives: the download queue and its
 * workers. Each download runs on its own thread over HttpURLConnection: a plain file is written as
 * it comes (resumed with a Range header), an m3u8 playlist has its segments fetched one after the
 * other and joined into one file (resumed at the next segment). Events go to
 * MediaDownloader.listener.
 */
package downloads;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import downloader.MediaDownloader;
import events.DownloadEventListener;
import model.DownloadItem;

public class DownloadManager {
    private static final DownloadManager instance = new DownloadManager();
    private static final int RUN = 0, PAUSE = 1, CANCEL = 2, REMOVE = 3;

    public final Queue queue = new Queue();
    public final Map<String, DownloadItem> itemMap = new ConcurrentHashMap<>();
    private final Map<String, Worker> workers = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return instance;
    }

    public static class Queue {
        public final List<DownloadItem> items = new CopyOnWriteArrayList<>();
    }

    /** The queued item with this url, else the one registered in itemMap, else null. */
    public DownloadItem find(String url) {
        for (DownloadItem item : queue.items) {
            if (item.url.equalsIgnoreCase(url)) {
                return item;
            }
        }
        for (DownloadItem item : itemMap.values()) {
            if (item.url.equalsIgnoreCase(url)) {
                return item;
            }
        }
        return null;
    }

    /** Queues the item and starts it; an item of the same url already running is left alone. */
    public synchronized void start(Map<String, String> headers, DownloadItem item) {
        DownloadItem live = find(item.url);
        if (live != null && live != item) {
            resume(live);
            return;
        }
        if (item.id == null) {
            item.id = DownloadItem.idOf(item.url);
        }
        if (headers != null) {
            item.headers = new HashMap<>(headers);
        }
        if (!queue.items.contains(item)) {
            queue.items.add(item);
        }
        itemMap.put(item.id, item);
        if (!running(item)) {
            send(item, 'P');
            run(item);
        }
    }

    public void resume(String id) {
        DownloadItem item = itemMap.get(id);
        if (item != null) {
            DownloadItem live = find(item.url);
            resume(live != null ? live : item);
        }
    }

    public synchronized void resume(DownloadItem item) {
        if (item == null || item.status == 5 || running(item)) {
            return;
        }
        if (!queue.items.contains(item)) {
            queue.items.add(item);
        }
        itemMap.put(item.id, item);
        run(item);
    }

    public void pause(DownloadItem item) {
        stop(item, PAUSE, false);
    }

    public void pauseAll() {
        for (DownloadItem item : queue.items) {
            pause(item);
        }
    }

    public void cancel(String id) {
        DownloadItem item = itemMap.get(id);
        if (item != null) {
            DownloadItem live = find(item.url);
            stop(live != null ? live : item, CANCEL, false);
        }
    }

    /** Stops the download and drops it from the queue; deleteFile also deletes what was written. */
    public void remove(DownloadItem item, boolean deleteFile) {
        DownloadItem live = find(item.url);
        DownloadItem target = live != null ? live : item;
        queue.items.remove(target);
        itemMap.remove(target.id);
        MediaDownloader.getInstance().drop(target);
        if (!stop(target, REMOVE, deleteFile) && deleteFile && target.filePath != null) {
            new File(target.filePath).delete();
        }
    }

    private boolean stop(DownloadItem item, int how, boolean deleteFile) {
        Worker worker = item == null ? null : workers.get(item.url);
        if (worker == null) {
            return false;
        }
        worker.deleteFile = deleteFile;
        worker.stop = how;
        return true;
    }

    private boolean running(DownloadItem item) {
        Worker worker = workers.get(item.url);
        return worker != null && worker.stop == RUN;
    }

    private void run(DownloadItem item) {
        item.status = 3;
        Worker worker = new Worker(item, workers.get(item.url));
        workers.put(item.url, worker);
        worker.start();
    }

    /** Reports an event: D default, P pending, R prepare, S start, U update, Z pause, E error, O success. */
    private static void send(DownloadItem item, char event) {
        DownloadEventListener listener = MediaDownloader.getInstance().listener;
        if (listener == null) {
            return;
        }
        switch (event) {
            case 'D': listener.onDownloadDefault(item); break;
            case 'P': listener.onDownloadPending(item); break;
            case 'R': listener.onDownloadPrepare(item); break;
            case 'S': listener.onDownloadStart(item); break;
            case 'U': listener.onDownloadUpdate(item); break;
            case 'Z': listener.onDownloadPause(item); break;
            case 'E': listener.onDownloadError(item); break;
            case 'O': listener.onDownloadSuccess(item); break;
        }
    }

    private final class Worker extends Thread {
        final DownloadItem item;
        final Worker previous;
        volatile int stop = RUN;
        volatile boolean deleteFile;
        long lastUpdate;

        Worker(DownloadItem item, Worker previous) {
            this.item = item;
            this.previous = previous;
            setDaemon(true);
        }

        @Override
        public void run() {
            try {
                if (previous != null) {
                    previous.join();
                }
                send(item, 'R');
                name();
                if (isPlaylist(item.url) || item.segmentCount > 0) {
                    downloadPlaylist(null);
                } else {
                    downloadFile();
                }
                if (stop == RUN) {
                    item.status = 5;
                    item.progress = 100;
                    send(item, 'O');
                    MediaDownloader.getInstance().keep(item);
                }
            } catch (Exception e) {
                if (stop == RUN) {
                    item.status = 6;
                    send(item, 'E');
                }
            } finally {
                workers.remove(item.url, this);
                if (stop == PAUSE) {
                    item.status = 7;
                    send(item, 'Z');
                    MediaDownloader.getInstance().keep(item);
                } else if (stop == CANCEL) {
                    item.status = 0;
                    send(item, 'D');
                } else if (stop == REMOVE && deleteFile) {
                    new File(item.filePath).delete();
                }
            }
        }

        /** Gives a new item its file: "<id>.video" in the download folder, named after the title or the url. */
        void name() throws IOException {
            if (item.filePath != null) {
                return;
            }
            File dir = MediaDownloader.getInstance().downloadDir;
            if (dir == null) {
                throw new IOException("MediaDownloader.init was not called");
            }
            String path = new URL(item.url).getPath();
            String last = path.substring(path.lastIndexOf('/') + 1);
            item.fileName = last.isEmpty() ? "video" : last;
            String title = item.title != null && !item.title.trim().isEmpty() ? item.title.trim() : item.fileName;
            item.name = title.replaceAll("[\\\\/:*?\"<>|]", "_");
            int dot = item.fileName.lastIndexOf('.');
            item.extension = item.format != null && !item.format.isEmpty() ? item.format
                    : dot > 0 ? item.fileName.substring(dot + 1) : "mp4";
            item.filePath = new File(dir, item.id + ".video").getPath();
        }

        HttpURLConnection open(String url, long from) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (item.userAgent != null && !item.userAgent.isEmpty()) {
                connection.setRequestProperty("User-Agent", item.userAgent);
            }
            if (item.headers != null) {
                for (Map.Entry<String, String> header : item.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (from > 0) {
                connection.setRequestProperty("Range", "bytes=" + from + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400 && code != 416) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + url);
            }
            return connection;
        }

        void downloadFile() throws IOException {
            File file = new File(item.filePath);
            long have = file.exists() ? file.length() : 0;
            HttpURLConnection connection = open(item.url, have);
            try {
                if (connection.getResponseCode() == 416) {
                    return;
                }
                String type = connection.getContentType();
                if (have == 0 && type != null && type.toLowerCase().contains("mpegurl")) {
                    downloadPlaylist(read(connection));
                    return;
                }
                boolean append = connection.getResponseCode() == 206;
                long length = connection.getContentLengthLong();
                item.downloadedSize = append ? have : 0;
                item.totalSize = length < 0 ? 0 : item.downloadedSize + length;
                send(item, 'S');
                try (OutputStream out = new FileOutputStream(file, append)) {
                    copy(connection.getInputStream(), out, true);
                }
            } finally {
                // Closes the socket, so a stopped download reads nothing more.
                connection.disconnect();
            }
        }

        /** Fetches the playlist (or uses its text), follows a master playlist to its widest variant, and joins the segments. */
        void downloadPlaylist(String text) throws IOException {
            String playlistUrl = item.url;
            if (text == null) {
                text = fetchText(playlistUrl);
            }
            long bestBandwidth = -1;
            String best = null;
            String[] lines = text.split("\\r?\\n");
            for (int i = 0; i + 1 < lines.length; i++) {
                String bandwidth = lines[i].startsWith("#EXT-X-STREAM-INF") ? attribute(lines[i], "BANDWIDTH") : null;
                if (bandwidth != null && Long.parseLong(bandwidth) > bestBandwidth) {
                    bestBandwidth = Long.parseLong(bandwidth);
                    best = lines[i + 1].trim();
                }
            }
            if (best != null) {
                playlistUrl = new URL(new URL(playlistUrl), best).toString();
                text = fetchText(playlistUrl);
            }
            List<String> segments = new ArrayList<>();
            for (String line : text.split("\\r?\\n")) {
                line = line.trim();
                if (line.startsWith("#EXT-X-MAP") && attribute(line, "URI") != null) {
                    segments.add(attribute(line, "URI"));
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    segments.add(line);
                }
            }
            if (segments.isEmpty()) {
                throw new IOException("No segments in " + playlistUrl);
            }
            if (item.segmentCount == 0) {
                String first = segments.get(0).toLowerCase();
                item.extension = first.contains(".m4s") || first.contains(".mp4") ? "mp4" : "ts";
                int dot = item.fileName.lastIndexOf('.');
                item.fileName = (dot > 0 ? item.fileName.substring(0, dot) : item.fileName) + "." + item.extension;
                item.downloadedSize = 0;
            }
            item.segmentCount = segments.size();
            // What was written past the last whole segment is dropped.
            try (RandomAccessFile file = new RandomAccessFile(item.filePath, "rw")) {
                file.setLength(item.downloadedSize);
            }
            send(item, 'S');
            try (OutputStream out = new FileOutputStream(item.filePath, true)) {
                while (item.segmentIndex < segments.size() && stop == RUN) {
                    String segmentUrl = new URL(new URL(playlistUrl), segments.get(item.segmentIndex)).toString();
                    HttpURLConnection connection = open(segmentUrl, 0);
                    long written;
                    try {
                        written = copy(connection.getInputStream(), out, false);
                    } finally {
                        connection.disconnect();
                    }
                    if (stop != RUN) {
                        break;
                    }
                    item.downloadedSize += written;
                    item.segmentIndex++;
                    item.progress = item.segmentIndex * 100f / item.segmentCount;
                    send(item, 'U');
                }
            }
        }

        /** Copies until the end or a stop; a plain file counts its bytes into the item as they come. */
        long copy(InputStream in, OutputStream out, boolean count) throws IOException {
            byte[] buffer = new byte[8192];
            long written = 0;
            int n;
            while (stop == RUN && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                if (count) {
                    item.downloadedSize += n;
                    if (item.totalSize > 0) {
                        item.progress = item.downloadedSize * 100f / item.totalSize;
                    }
                    long now = System.currentTimeMillis();
                    if (now - lastUpdate > 200) {
                        lastUpdate = now;
                        send(item, 'U');
                    }
                }
            }
            return written;
        }

        String fetchText(String url) throws IOException {
            HttpURLConnection connection = open(url, 0);
            try {
                return read(connection);
            } finally {
                connection.disconnect();
            }
        }

        String read(HttpURLConnection connection) throws IOException {
            StringBuilder text = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    text.append(line).append('\n');
                }
            }
            return text.toString();
        }
    }

    private static boolean isPlaylist(String url) {
        try {
            return new URL(url).getPath().toLowerCase().endsWith(".m3u8");
        } catch (IOException e) {
            return false;
        }
    }

    private static String attribute(String line, String key) {
        int start = line.indexOf(key + "=");
        if (start < 0) {
            return null;
        }
        start += key.length() + 1;
        if (line.charAt(start) == '"') {
            return line.substring(start + 1, line.indexOf('"', start + 1));
        }
        int end = line.indexOf(',', start);
        return line.substring(start, end < 0 ? line.length() : end);
    }
}
