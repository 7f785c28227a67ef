/*
 * Small replacement for the video downloader library the app drives: its entry point, holding the
 * event listener and the download folder, and starting downloads through downloads.DownloadManager.
 */
package downloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Map;

import downloads.DownloadManager;
import events.DownloadEventListener;
import model.DownloadItem;

public class MediaDownloader {
    private static final MediaDownloader instance = new MediaDownloader();
    public DownloadEventListener listener;
    public File downloadDir;

    public static MediaDownloader getInstance() {
        return instance;
    }

    /** Sets the download folder from the app's context; downloads started before fail. */
    public void init(Context context) {
        downloadDir = getDownloadDir(context);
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
