/*
 * Small replacement for the video downloader library the app drives: its entry point, holding the
 * event listener and the download folder, and starting downloads through downloads.DownloadManager.
 * Finished and paused downloads are kept in a small store file, so a new start still knows them.
 */
package downloader;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import callbacks.DownloadInfosCallback;
import downloads.DownloadManager;
import events.DownloadEventListener;
import model.DownloadItem;

public class MediaDownloader {
    static {
        // The JDK reads this once, when its keep-alive code first runs: with 0 a stopped response
        // is closed at once rather than read to its end in the background (pause stops the transfer).
        System.setProperty("http.KeepAlive.remainingData", "0");
    }

    private static final MediaDownloader instance = new MediaDownloader();
    public DownloadEventListener listener;
    public File downloadDir;
    public DownloadInfosCallback infosCallback;
    /** The finished or paused downloads by url, as in the store. */
    private final Map<String, DownloadItem> kept = new LinkedHashMap<>();

    public static MediaDownloader getInstance() {
        return instance;
    }

    /**
     * Sets the download folder from the app's context (downloads started before fail), reads the
     * store and answers the callback with the finished or paused downloads kept there; the callback
     * is kept and answered again with each download that finishes or pauses.
     */
    public synchronized void init(Context context, DownloadInfosCallback callback) {
        downloadDir = getDownloadDir(context);
        infosCallback = callback;
        kept.clear();
        try (Reader reader = new FileReader(store())) {
            for (DownloadItem item : new Gson().fromJson(reader, DownloadItem[].class)) {
                kept.put(item.url, item);
            }
        } catch (Exception e) {
            // No store yet: no download was kept.
        }
        callback.onInfos(new ArrayList<>(kept.values()));
    }

    /** Keeps a finished or paused download in the store and answers the callback with it. */
    public synchronized void keep(DownloadItem item) {
        kept.put(item.url, item);
        save();
        if (infosCallback != null) {
            infosCallback.onInfos(Collections.singletonList(item));
        }
    }

    /** Drops a removed download from the store. */
    public synchronized void drop(DownloadItem item) {
        if (kept.remove(item.url) != null) {
            save();
        }
    }

    private void save() {
        File store = store();
        store.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(store)) {
            new Gson().toJson(kept.values(), writer);
        } catch (IOException e) {
            // Not stored: a new start does not know these downloads.
        }
    }

    /** The store, in a folder of its own in the download folder, so the Files tab does not list it. */
    private File store() {
        return new File(downloadDir, ".store/downloads.json");
    }

    /** The folder the downloads are written to: the app's external Download folder, else its files folder. */
    public static File getDownloadDir(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File dir = base != null ? base : new File(context.getFilesDir(), "Download");
        dir.mkdirs();
        return dir;
    }

    public void startDownload(Map<String, String> headers, DownloadItem item) {
        DownloadManager.getInstance().start(headers, item);
    }
}
