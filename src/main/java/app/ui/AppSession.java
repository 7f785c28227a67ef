/*
 * Holds one app-wide session that connects the shared MediaDownloader to the UI. The constructor
 * installs a DownloadEventListener on the downloader and passes infosCallback to its init. Most
 * download events are only forwarded to uiListener. A success also messages the main activity's
 * handler, deletes the matching history row, may rename the finished file to a video name, and may
 * have it scanned into the media store. getInstance creates the session on its first call and
 * reuses it afterwards, and preferences come from one private SharedPreferences file opened in the
 * constructor.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.MediaScannerConnection;
import android.os.Message;
import android.util.Log;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_data.BookmarksProvider;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.FragmentListener;

import app.bookmarks.CdnPath;
import app.bookmarks.HistoryHelper;
import callbacks.DownloadInfosCallback;
import downloader.MediaDownloader;
import events.DownloadEventListener;
import listeners.DownloadListener;
import model.DownloadItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppSession {
    /**
     * getInstance creates a session only while this is null, so the Context passed on the first
     * call is the one the session keeps.
     */
    public static AppSession instance;
    public final Context context;

    public boolean started = false;
    public long lastId = -1;
    public DownloadListener uiListener;

    public ArrayList<DownloadItem> pendingDownloads = new ArrayList<>();
    /**
     * Filled here only by infosCallback; nothing in this class removes entries.
     */
    public final ArrayList<DownloadItem> completedDownloads = new ArrayList<>();
    /**
     * cancelAll calls cancel on every entry but leaves the list as it is.
     */
    public final ArrayList<Cancelable> cancelables = new ArrayList<>();
    /**
     * Passed to MediaDownloader.init in the constructor. Each report appends the items whose
     * status is 5 or 7 to completedDownloads and skips every other status.
     */
    public final DownloadInfosCallback infosCallback = new DownloadInfosCallback() {
        @Override
        public void onInfos(List<DownloadItem> list) {
            for(DownloadItem downloadItem : list) {
                int status = downloadItem.status;
                if(status == 5 || status == 7) {
                    Log.d("SessionManager", "IDownloadInfosCallback url = " + downloadItem.url + " , status = " + downloadItem.status );
                    completedDownloads.add(downloadItem);
                }

            }
        }
    };
    /**
     * Opened in the constructor; isDesktopMode, getSearchUrl and the success handler's gallery
     * check all read it.
     */
    public SharedPreferences prefs = null;
    /**
     * removeTabListener empties this list; nothing in this class calls the listeners.
     */
    public final ArrayList<SessionListener> sessionListeners = new ArrayList<>();

    public CdnPath dbHelper = null;


    /**
     * Each callback forwards to uiListener only when it is set. It casts uiListener to
     * FragmentListener, so any listener assigned must be one.
     */
    public AppSession(Context context) {
        // Built before context is assigned, but the handlers read the context field only when
        // events arrive, which is after the listener is registered at the end of the constructor.
        DownloadEventListener downloadEventListener = new DownloadEventListener() {
            @Override
            public void onDownloadDefault(DownloadItem downloaderInfo) {
                if (uiListener != null) {
                    ((FragmentListener) uiListener).onDownloadDefault(downloaderInfo);
                }
            }

            @Override
            public void onDownloadError(DownloadItem downloaderInfo) {
                if (uiListener != null) {
                    ((FragmentListener) uiListener).onDownloadError(downloaderInfo);
                }
            }

            @Override
            public void onDownloadPause(DownloadItem downloaderInfo) {
                if (uiListener != null) {
                    ((FragmentListener) uiListener).onDownloadPause(downloaderInfo);
                }
            }

            @Override
            public void onDownloadPending(DownloadItem downloaderInfo) {
                if (uiListener != null) {
                    ((FragmentListener) uiListener).onDownloadPending(downloaderInfo);
                }
            }

            @Override
            public void onDownloadPrepare(DownloadItem downloaderInfo) {
                if (uiListener != null) {
                    ((FragmentListener) uiListener).onDownloadPrepare(downloaderInfo);
                }
            }

            @Override
            public void onDownloadUpdate(DownloadItem downloaderInfo) {
                if (uiListener != null) {
                    ((FragmentListener) uiListener).onDownloadUpdate(downloaderInfo);
                }
            }

            @Override
            public void onDownloadStart(DownloadItem downloaderInfo) {
                Log.d("SessionManager", "onDownloadStart = " + downloaderInfo.url);
                if (uiListener != null) {
                    ((FragmentListener) uiListener).onDownloadStart(downloaderInfo);
                }
            }

            // synchronized locks this listener object, so two successes cannot interleave the
            // rename and the free-name search below.
            @Override
            public synchronized void onDownloadSuccess(DownloadItem _item) {
                DownloadItem item = _item;
                Log.d("Download_log"," Download Successsssssssss ");

                // These keep the pre-rename values; item.filePath is reassigned only after a
                // successful rename.
                String fileNameWithChunk = item.fileName;
                String filePathWithChunk = item.filePath; //.video

                // Skipped while the activity's static handler is null, and the rest of the success
                // handling runs either way.
                if (XVDownloader_MainActivity.handler != null) {
                    Message msg = new Message();
                    msg.what = 333;
                    msg.obj = true;
                    XVDownloader_MainActivity.handler.sendMessage(msg);
                }


                // sqlEscapeString quotes the URL, so the selection is one literal comparison. The
                // bookmarks URI is queried, and only when a row matches is the same selection
                // deleted from the history URI.
                String selection = "url = " + DatabaseUtils.sqlEscapeString(item.url);
                ContentResolver cr = context.getContentResolver();
                String[] projection = HistoryHelper.historyProjection;
                Cursor cursor = cr.query(BookmarksProvider.BOOKMARKS_URI, projection, selection, null, null);

                if (null != cursor) {

                    if (cursor.moveToFirst()) {
                        cr.delete(BookmarksProvider.HISTORY_URI, selection, null);
                    }

                    cursor.close();
                }



                // The UI receives the item before any rename below, so at that moment filePath
                // still holds the downloaded path; a later rename updates the same item object.
                if (uiListener != null) {
                    ((FragmentListener) uiListener).onDownloadSuccess(item);
                }


                // Keeps the last entry of videoExtensions, in array order, that appears anywhere
                // in the lowercased name. For example, "clip.mp4.m3u8" matches ".mp4" first and
                // then ".m3u8", so it ends up as ".m3u8". It stays empty when no extension
                // matches.
                String videoExtensionDo = "";
                for(String ext : HostFilter.videoExtensions){
                    if(fileNameWithChunk.toLowerCase().contains(ext)){
                        videoExtensionDo = ext;
                    }
                }

                // The length check requires that an extension was found; when the path already
                // contains it, no rename happens.
                if(videoExtensionDo.length() > 1 && filePathWithChunk.contains(videoExtensionDo)){
                    Log.d("SessionManager","File download already correct file name ");
                }else{

                    // Only files whose own extension contains "video" get renamed
                    boolean canConverted = false;
                    // For example, "/d/a.video" gives "video" after the last dot and so can be
                    // renamed, while "/d/a.mp4" cannot.
                    int extensionDotIndex = filePathWithChunk.lastIndexOf('.');
                    if (extensionDotIndex > 0 && filePathWithChunk.substring(extensionDotIndex + 1).contains("video")) {
                        canConverted = true;
                    }

                    String videoNameDownload = item.name;

                    // Remove the last part (the extension) if the name contains a dot
                    int lastDotIndex = item.name.lastIndexOf(".");
                    // For example, "clip.mp4" gives "clip". ".hidden", whose dot is at index 0,
                    // and "clip.", whose dot is last, keep the full name.
                    if (lastDotIndex > 0 && lastDotIndex < item.name.length() - 1) {
                        videoNameDownload = item.name.substring(0, lastDotIndex);
                    }

                    File currentFile = new File(filePathWithChunk);
                    // Construct the new file path and rename the file

                    String video_extension = videoExtensionDo;

                    // When the name holds no known extension, item.extension is used with a dot in
                    // front, so "mp4" becomes ".mp4".
                    if(videoExtensionDo.length() < 1){
                        video_extension = "." + item.extension;
                    }
                    String filePath = filePathWithChunk;
                    // Keeps the path up to and including the last separator, so "/d/x/a.video"
                    // gives "/d/x/". When the separator is the first or last character, the whole
                    // path is kept as the prefix.
                    int lastSlashIndex = filePath.lastIndexOf(File.separator);
                    String pathWithoutExtension = filePath;
                    if (lastSlashIndex > 0 && lastSlashIndex < filePath.length() - 1) {
                        pathWithoutExtension = filePath.substring(0, lastSlashIndex + 1);
                    }
                    StringBuilder builder = new StringBuilder();
                    // For example, prefix "/d/x/", name "clip" and extension ".mp4" give
                    // "/d/x/clip.mp4".
                    String finalFilePath = builder.append(pathWithoutExtension).append(videoNameDownload).append(video_extension).toString();

                    Log.d("SessionManager","destFile " + finalFilePath);
                    Log.d("SessionManager","currentFile " + filePathWithChunk);

                    File destFile = new File(finalFilePath);
                    // A name a finished file already has gets " (n)" added, so no download replaces another
                    // (successes come one at a time).
                    for (int n = 1; destFile.exists(); n++) {
                        // Each try rebuilds from the same prefix, name and extension: clip.mp4,
                        // then clip (1).mp4, then clip (2).mp4, until a free name is found.
                        finalFilePath = pathWithoutExtension + videoNameDownload + " (" + n + ")" + video_extension;
                        destFile = new File(finalFilePath);
                    }
                    // Stays false when canConverted is false, so such files are logged as a failed
                    // rename without any attempt.
                    boolean completed = false;
                    if (canConverted) {
                        // The existence checks run first, so renameTo is attempted only while the
                        // file and its parent exist. item.filePath follows the renamed file.
                        if(currentFile.getParentFile().exists() && currentFile.exists() && currentFile.renameTo(destFile)){
                            completed = true;
                            item.filePath = finalFilePath;
                        }
                    }

                    if (completed) {
                        Log.d("SessionManager","Rename Success");

                    } else {
                        Log.d("SessionManager","Rename Fail");

                    }
                }
                // The settings switch "Sync to gallery" has the finished file scanned into the media store.
                if (prefs.getBoolean("SYNC_TO_GALLERY", false)) {
                    // item.filePath is the renamed path only if renameTo succeeded; otherwise it
                    // is the original download path.
                    MediaScannerConnection.scanFile(context, new String[]{item.filePath}, null, null);
                }


            }
        };
        this.context = context;
        // prefs is still null here because its field initializer runs first, so this line always
        // opens the preference file.
        if(prefs==null){
            prefs = context.getSharedPreferences("com.caldezo.wihvpn.videodownlaoder.alldownloader", Context.MODE_PRIVATE);
        }
        // Both calls act on the shared MediaDownloader instance, so constructing a second
        // AppSession replaces the first one's listener.
        MediaDownloader.getInstance().listener = downloadEventListener;
        MediaDownloader.getInstance().init(context, infosCallback);
    }

    /**
     * Later calls ignore their Context argument once the instance exists.
     */
    public static AppSession getInstance(Context context) {
        if (instance == null) {
            instance = new AppSession(context);
        }
        return instance;
    }

    /**
     * Clears every registered SessionListener at once, not only one tab's.
     */
    public void removeTabListener() {
        Log.d("TabDebug", "removeTabClickListener");
        sessionListeners.clear();
    }

    /**
     * Cancels in insertion order; the list is not cleared, so a second call cancels the same
     * entries again.
     */
    public void cancelAll() {
        for (Cancelable cancelable : cancelables) {
            cancelable.cancel();
        }
    }

    /**
     * Defaults to false when the key was never written.
     */
    public boolean isDesktopMode() {
        return prefs.getBoolean("IS_DESKTOP_MODE",false);
    }

    /**
     * Falls back to the fifth entry of the search_engine_url array when no URL has been saved.
     */
    public String getSearchUrl(){
        return prefs.getString("PREFERENCE_SEARCH_URL", context.getResources().getStringArray(R.array.search_engine_url)[4]);
    }

    public interface SessionListener {
        public void onUpdate(long downloadId, String status);
    }

    /**
     * Implementations are collected in cancelables and triggered by cancelAll.
     */
    public interface Cancelable {
        public void cancel();
    }


}
