/*
 * Small replacement for the video downloader library the app drives: its entry point, holding the
 * event listener and the download folder, and starting downloads through downloads.DownloadManager.
 */
package downloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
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

    public static MediaDownloader getInstance() {
        return instance;
    }

    /**
     * Sets the download folder from the app's context (downloads started before fail) and answers
     * the callback with the downloads known that are finished or paused.
     */
    public void init(Context context, DownloadInfosCallback callback) {
        downloadDir = getDownloadDir(context);
        List<DownloadItem> infos = new ArrayList<>();
        for (DownloadItem item : DownloadManager.getInstance().itemMap.values()) {
            if (item.status == 5 || item.status == 7) {
                infos.add(item);
            }
        }
        callback.onInfos(infos);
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
