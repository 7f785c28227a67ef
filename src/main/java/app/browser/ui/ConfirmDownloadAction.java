/*
 * Runs the confirmed download once the ad step reports that it has finished. It reads the selected
 * list positions, enforces the Wi-Fi-only preference, then builds a DownloadItem for each selected
 * VideoItem and starts a DownloadSaveThread for it. The owning DownloadClickListener supplies the
 * browser fragment, its video list, cookies and user agent. Because positions are looked up in
 * browser.videoList.items, the index list must still match that list when the callback fires.
 */
package app.browser.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import app.bookmarks.VideoItem;
import callbacks.AdCallback;
import model.DownloadItem;
import app.ui.AppSession;

public final class ConfirmDownloadAction implements AdCallback {
    public final DownloadClickListener owner;
    /**
     * Positions into browser.videoList.items that were chosen in the sheet; each is read as an
     * Integer.
     */
    public final ArrayList indices;
    /**
     * Output list that receives every selected VideoItem; it is the same reference the owning
     * listener holds.
     */
    public final ArrayList downloads;
    public final BottomSheetDialog dialog;

    @Override
    public final void onAdFinished() {
        DownloadClickListener clickListener = this.owner;
        ArrayList selected = this.indices;
        ArrayList targets = this.downloads;
        BottomSheetDialog sheet = this.dialog;
        Objects.requireNonNull(clickListener);
        // An empty selection only shows a warning toast and then still falls through to dismiss
        // the sheet.
        if (selected.size() <= 0) {
            Toast.makeText(clickListener.browser.activity, R.string.download_warning_select, Toast.LENGTH_LONG).show();
        } else {
            // The network check runs only when the DOWNLOAD_WIFI_ONLY preference is true; it
            // defaults to false.
            if (AppSession.getInstance(clickListener.browser.activity).prefs.getBoolean("DOWNLOAD_WIFI_ONLY", false)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) clickListener.browser.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                int connectionType = 3;
                // connectionType is 1 if any network is wifi, otherwise 2 if any is mobile, and
                // stays 3 if there is neither.
                for (Network network : connectivityManager.getAllNetworks()) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        connectionType = 1;
                    }
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && connectionType != 1) {
                        connectionType = 2;
                    }
                }

                // Without Wi-Fi the method returns, nothing is queued and the sheet stays open.
                if (connectionType != 1) {
                    Toast.makeText(clickListener.browser.activity, clickListener.browser.getResources().getText(R.string.wifi_lost_warning), Toast.LENGTH_LONG).show();
                    return;
                }
            }

            for (Integer index : (ArrayList<Integer>) selected) {
                int position = index;
                // The item is appended to targets before its DownloadItem is built, so it is
                // recorded even when a nonzero status means no thread starts.
                targets.add(clickListener.browser.videoList.items.get(position));
                VideoItem videoItem = clickListener.browser.videoList.items.get(position);
                DownloadItem downloadItem = new DownloadItem(videoItem.author, "", videoItem.description, videoItem.format, clickListener.browser.cookies, clickListener.browser.userAgent);
                // The thumbnail string overrides the format: "mp4" is checked first, so a
                // thumbnail containing both gives mp4; with neither, the field keeps whatever the
                // constructor set.
                if (videoItem.thumbnail.contains("mp4")) {
                    downloadItem.format = "mp4";
                } else if (videoItem.thumbnail.contains("webm")) {
                    downloadItem.format = "webm";
                }

                // Only items whose status is 0 are saved, each on its own DownloadSaveThread.
                if (downloadItem.status == 0) {
                    clickListener.browser.getContext();
                    new DownloadSaveThread(clickListener, downloadItem, videoItem).start();
                }
            }
        }

        // Reached after queuing and after the empty-selection toast, but not after the Wi-Fi
        // return.
        sheet.dismiss();
    }

    public ConfirmDownloadAction(DownloadClickListener owner, ArrayList indices, ArrayList downloads, BottomSheetDialog dialog) {
        this.owner = owner;
        this.indices = indices;
        this.downloads = downloads;
        this.dialog = dialog;
    }
}
