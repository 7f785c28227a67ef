/*
 * Background thread that records one download in the bookmarks content provider and then starts
 * it. First it upserts a row keyed by URL, updating the first match or inserting a new row. Next
 * it picks request headers from the source VideoItem's author string and calls
 * MediaDownloader.startDownload. Last, it posts to the UI thread to run the ad step leading to
 * NavigateDownloadTask and to show a start-download toast. The owning DownloadClickListener
 * supplies the fragment and activity used throughout.
 */
package app.browser.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;
import android.widget.Toast;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data.BookmarksProvider;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import app.ads.AdsHelper;
import app.bookmarks.HistoryHelper;
import app.bookmarks.VideoItem;
import downloader.MediaDownloader;
import model.DownloadItem;

public class DownloadSaveThread extends Thread {
    public final DownloadClickListener owner;
    public final DownloadItem item;
    public final VideoItem info;

    public DownloadSaveThread(DownloadClickListener owner, DownloadItem item, VideoItem info) {
        this.owner = owner;
        this.item = item;
        this.info = info;
    }

    @Override
    public void run() {
        final ContentResolver contentResolver = this.owner.browser.activity.getContentResolver();
        String url = this.item.url;
        String coverUrl = this.item.coverUrl;
        String title = this.item.title;
        String groupName = this.item.groupName;
        String escapedUrl = "";
        if (url != null) {
            // sqlEscapeString wraps the URL in single quotes and doubles any quotes inside it, so
            // the result can be placed directly in the selection string.
            escapedUrl = DatabaseUtils.sqlEscapeString(url);
        }

        Log.d("DownloadListSQL", "escapedUrl = " + escapedUrl);
        // historyProjection must include _id, because the update path reads that column from the
        // first matching row.
        Cursor queryIfExists = contentResolver.query(BookmarksProvider.CONTENT_URI, HistoryHelper.historyProjection, "url = " + escapedUrl, null, null);
        // A null cursor skips the whole upsert, but the download below still starts.
        if (queryIfExists != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", title);
            contentValues.put("cover_url", coverUrl);
            contentValues.put("group_name", groupName);
            contentValues.put("url", url);
            // visited_date is set to the current epoch milliseconds on both update and insert.
            contentValues.put("visited_date", Long.valueOf(new Date().getTime()));
            // Only the first matching row is updated; if two rows share the URL, only the one the
            // provider returns first changes.
            if (queryIfExists.moveToFirst()) {
                Log.d("vddUrl", "updateDownloadList url: " + url);
                contentResolver.update(BookmarksProvider.CONTENT_URI, contentValues, "_id = " + queryIfExists.getLong(queryIfExists.getColumnIndex("_id")), null);
            } else {
                Log.d("vddUrl", "updateDownloadList addNew url: " + url);
                contentResolver.insert(BookmarksProvider.CONTENT_URI, contentValues);
            }

            queryIfExists.close();
        }

        // Two author markers select extra headers: the first sends only Cookie, the second sends
        // Cookie and User-Agent, and any other source passes null headers.
        if (this.info.author.contains("globo.com")) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("Cookie", this.item.cookie);
            MediaDownloader.getInstance().startDownload(hashMap, this.item);
        } else if (this.info.author.contains("bild-video-hls")) {
            HashMap<String, String> hashMap2 = new HashMap<>();
            hashMap2.put("Cookie", this.item.cookie);
            hashMap2.put("User-Agent", this.item.userAgent);
            MediaDownloader.getInstance().startDownload(hashMap2, this.item);
        } else {
            MediaDownloader.getInstance().startDownload(null, this.item);
        }

        this.owner.browser.getContext();
        Objects.requireNonNull(this.item);
        // The ad and toast are posted to the UI thread; requireActivity() throws
        // IllegalStateException if the fragment has been detached by this point.
        this.owner.browser.requireActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                DownloadSaveThread viewListItemsThread = DownloadSaveThread.this;
                Objects.requireNonNull(viewListItemsThread);
                Log.d("Download_log", " Starttttt elseee Download Startttttt ");
                BrowserFragment.BrowserHost browserHost = viewListItemsThread.owner.browser.host;
                // A non-null host is cast to XVDownloader_BrowserActivity, so any other host type
                // would throw ClassCastException.
                if (browserHost != null) {
                    XVDownloader_BrowserActivity xvDownloader_BrowserActivity = (XVDownloader_BrowserActivity) browserHost;
                    AdsHelper.showAdOnBackPress(xvDownloader_BrowserActivity, new NavigateDownloadTask(xvDownloader_BrowserActivity));
                }
                // The toast is shown even when host is null and the ad step was skipped.
                Toast.makeText(viewListItemsThread.owner.browser.getContext(), viewListItemsThread.owner.browser.getString(R.string.start_download), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
