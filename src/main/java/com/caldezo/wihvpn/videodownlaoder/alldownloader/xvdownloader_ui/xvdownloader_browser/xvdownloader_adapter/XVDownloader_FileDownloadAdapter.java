/*
 * Shows detected videos as checkable rows and tracks which ones the user picks for download.
 * onCreateViewHolder inflates a row into a FileHolder, and onBindViewHolder calls its bindData and
 * bindListeners for the row's position. bindData fills the thumbnail, name and size from the
 * VideoItem. It disables the checkbox when a completed download in the shared AppSession matches
 * the video's url. Each check change is written both to the item's selected flag and to the
 * position collection held by the listener, which also enables or disables that listener's button.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_adapter;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import model.DownloadItem;

import app.ui.HostFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bookmarks.VideoItem;

import base.BaseViewHolder;

import app.browser.ui.SelectionListener;
import app.ui.AppSession;

public class XVDownloader_FileDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * The constructor replaces this empty list with the caller's list, kept by reference, so
     * changes the caller makes show once the adapter is notified.
     */
    public List<VideoItem> items = new ArrayList<>();
    /**
     * Must be a SelectionListener at runtime: the checkbox callback casts it and throws
     * ClassCastException otherwise.
     */
    public DownloadSelectionListener listener;

    public XVDownloader_FileDownloadAdapter(DownloadSelectionListener listener, Context context, List<VideoItem> items) {
        this.listener = listener;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // Every holder this adapter creates is a FileHolder, so the cast holds.
        BaseViewHolder fileHolder = (BaseViewHolder) holder;
        fileHolder.bindData(position);
        fileHolder.bindListeners(position);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.xvdownloader_adapter_download_items, parent, false));
    }

    public class FileHolder extends BaseViewHolder {
        @BindView(R.id.btn_download_item)
        public LinearLayout btnDownloadItem;

        @BindView(R.id.cb_download)
        public CheckBox cbDownload;

        @BindView(R.id.iv_thumb_download)
        public ImageView ivThumb;

        @BindView(R.id.btn_action_checked)
        public View selectDownload;

        @BindView(R.id.tv_download_filename)
        public TextView tvFileName;

        @BindView(R.id.tv_download_size)
        public TextView tvFileSize;

        public FileHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void clear() {
        }

        @Override
        public void bindData(int position) {
            final VideoItem item = items.get(position);
            Log.e("TAG", "onBind########: "+item );
            // The thumbnail uri comes from source, falling back to author when source is empty.
            Uri uri = Uri.parse(item.source.length() < 1 ? item.author : item.source);
            Log.e("vddUrl", "onItemSelected, position : " + position + ", checked =" + item.selected);
            HostFilter.loadImage(context, uri, ivThumb, R.drawable.xvdownloader_video_thumb);
            Log.e("TAG", "onBind@@@@@2@: "+item.description );
            Log.e("TAG", "onBind@@@@@2@: "+item.link );
            tvFileName.setText(item.description);
            tvFileName.setSelected(true);
            String link=item.link;
            // link must hold a whole byte count as decimal text, or parseLong throws
            // NumberFormatException; for example "1536000" is shown as about 1.5 MB.
            String FileSize = Formatter.formatShortFileSize(context,Long.parseLong(link));
            Log.e("TAG", "onBind22@@@@@@@@@@@: "+FileSize );
            tvFileSize.setText(FileSize);
            Log.d("vddUrl", "video detected =" + item.author);
            CheckBox cbDownload = this.cbDownload;
            boolean alreadyDownloaded = false;
            AppSession session = AppSession.getInstance(context);

            // The checkbox is disabled when this url is already among the session's downloads
            String fileUrl = item.author;
            // This is a substring test: a stored url that contains the video url counts as a
            // match, so "a/v.mp4?x=1" matches "a/v.mp4", and an empty author matches every entry.
            Iterator it = session.completedDownloads.iterator();
            while (true) {
                if (!it.hasNext()) {
                    Log.d("SessionManager", "IDownloadInfosCallback return false = " + fileUrl);
                    break;
                }
                DownloadItem download = (DownloadItem) it.next();
                if (download.url.contains(fileUrl)) {
                    Log.d("SessionManager", "IDownloadInfosCallback return true; " + fileUrl + " , item.url = " + download.url);
                    alreadyDownloaded = true;
                    break;
                }
            }

            cbDownload.setEnabled(!alreadyDownloaded);
            // Holders are recycled, so the listener tied to an earlier item and position is
            // detached before setChecked. Otherwise restoring the state would fire it and change
            // another row's selection.
            this.cbDownload.setOnCheckedChangeListener(null);
            this.cbDownload.setChecked(item.selected);
            this.cbDownload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    SelectionListener selectionListener = (SelectionListener) listener;
                    Log.d("XVDownloader_BrowserWindow", "onItemSelected: " + position + ", checked = " + b);
                    // position is the value captured at bind time. Boxing it makes remove take the
                    // Object overload, so it drops the equal value rather than an element at that
                    // index.
                    Integer integer = new Integer(position);
                    if (b) {
                        selectionListener.items.add(integer);
                    } else if (!b) {
                        selectionListener.items.remove(integer);
                    }
                    // The listener's button stays enabled only while at least one position is
                    // selected.
                    selectionListener.button.setEnabled(selectionListener.items.size() > 0);
                    Log.d("vddUrl", "onItemSelected 2222222, position : " + position + ", b =" + b);
                    // Stored on the item so that rebinding this position restores the check.
                    item.selected = b;
                }
            });
        }

        @Override
        public void bindListeners(int position) {
        }
    }

    public interface DownloadSelectionListener {
    }
}
