/*
 * Small replacement for the video downloader library the app drives: start, pause, resume and
 * remove by url, handed to the queue in downloads.DownloadManager.
 */
package downloader;

import java.util.Map;

import downloads.DownloadManager;
import model.DownloadItem;

public class DownloadController {
    private static final DownloadController instance = new DownloadController();

    public static DownloadController getInstance() {
        return instance;
    }

    public void start(Map<String, String> headers, DownloadItem item) {
        DownloadManager.getInstance().start(headers, item);
    }

    public void pause(String url) {
        DownloadManager.getInstance().pause(DownloadManager.getInstance().find(url));
    }

    public void resume(String url) {
        DownloadManager.getInstance().resume(DownloadManager.getInstance().find(url));
    }

    public void remove(DownloadItem item, boolean deleteFile) {
        DownloadManager.getInstance().remove(item, deleteFile);
    }
}
