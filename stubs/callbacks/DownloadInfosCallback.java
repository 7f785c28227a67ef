/*
 * Small replacement for the video downloader library the app drives: receives a list of the
 * downloads it knows.
 */
package callbacks;

import java.util.List;

import model.DownloadItem;

public interface DownloadInfosCallback {
    void onInfos(List<DownloadItem> items);
}
