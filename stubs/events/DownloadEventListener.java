/*
 * Small replacement for the video downloader library the app drives: the download events it
 * reports (called on the download's worker thread).
 */
package events;

import model.DownloadItem;

public interface DownloadEventListener {
    void onDownloadDefault(DownloadItem item);

    void onDownloadPending(DownloadItem item);

    void onDownloadPrepare(DownloadItem item);

    void onDownloadStart(DownloadItem item);

    void onDownloadUpdate(DownloadItem item);

    void onDownloadPause(DownloadItem item);

    void onDownloadError(DownloadItem item);

    void onDownloadSuccess(DownloadItem item);
}
