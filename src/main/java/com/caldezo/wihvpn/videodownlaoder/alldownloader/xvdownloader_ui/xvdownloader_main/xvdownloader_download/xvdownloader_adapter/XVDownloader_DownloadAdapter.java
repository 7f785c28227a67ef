/*
 * Shows the download list in a RecyclerView and drives each entry through the shared
 * DownloadController. Each row is a DownloadHolder whose view fields are bound by ButterKnife;
 * bind fills the row from the list entry at its index and wires two taps, one building an options
 * popup with pause, resume and remove listeners, the other toggling or starting the download. Rows
 * are matched by url, not by object, in indexOf, removeItem and refresh, and the list is cached
 * under "VIDEO_LIST" on creation and after each removal.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_adapter;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.XVDownloader_DownloadFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_model.XVDownloader_DataCacheHelper;

import downloader.DownloadController;

import app.ui.HostFilter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import base.BindableViewHolder;

import model.DownloadItem;

import util.FormatUtil;

public class XVDownloader_DownloadAdapter extends RecyclerView.Adapter{
    public final Context context;
    public final DownloadListener listener;
    public final ItemListener  itemListener;
    public List<DownloadItem> downloads=new ArrayList<>();
    /**
     * The given list is cached under "VIDEO_LIST" and then shown as it is: the adapter and the
     * caller share one list.
     */
    public XVDownloader_DownloadAdapter(DownloadListener listener, ItemListener  itemListener, Context context,List<DownloadItem> list){
        this.context=context;
        this.listener=listener;
        this.itemListener=itemListener;
        // 把列表缓存起来
        XVDownloader_DataCacheHelper.getInstance(context).saveData(list,"VIDEO_LIST");
        this.downloads = list;
    }
    public int indexOf(DownloadItem item){
        for(int i=0;i<downloads.size();i++){
            // 按链接匹配
            if(item.url.equalsIgnoreCase(downloads.get(i).url)){
                return i;
            }
        }
        return -1;
    }
    /**
     * Removes only the first row with a matching url, then saves the shortened list under the same
     * key so the cached copy follows what is shown; an unknown item changes and saves nothing.
     */
    public void removeItem(DownloadItem item){
        int index = indexOf(item);
        if(index<0){
            return;
        }
        downloads.remove(index);
        XVDownloader_DataCacheHelper.getInstance(context).saveData(downloads,"VIDEO_LIST");
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return downloads.size();
    }
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {
        BindableViewHolder downloadHolder = (BindableViewHolder) viewHolder;
        downloadHolder.bind(i);
        downloadHolder.bindExtra(i);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses one layout; it is inflated without attaching
        // so RecyclerView can add it itself.
        return new DownloadHolder(LayoutInflater.from(
                viewGroup.getContext()).inflate(R.layout.xvdownloader_adapter_download, viewGroup, false));
    }
    public class DownloadHolder extends BindableViewHolder {
        @BindView(R.id.progress_downloading)
        public ProgressBar progressIndicator;
        @BindView(R.id.tv_download_name)
        public TextView tvDownloadName;
        @BindView(R.id.tv_download_percent)
        public TextView tvDownloadPercent;
        @BindView(R.id.iv_thumb_downloads)
        public ImageView ivThumbDownloads;
        @BindView(R.id.btn_file_item)
        public View itemView;
        @BindView(R.id.btn_download_more)
        public View btnMore;
        public DownloadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        @Override
        public void bind(final int i) {
            // 拿到对象
            DownloadItem item = downloads.get(i);
            // The progress value is cut to an int for the bar, so 42.7 shows as 42.
            progressIndicator.setProgress((int) item.progress);
            tvDownloadName.setText(item.name);

            String total;
            // With a known total the text reads downloaded size over total size; otherwise the
            // second half is a percentage, e.g. progress 42.7 gives "42.70%" and 0.5 gives ".50%",
            // as the pattern needs no integer digit.
            if(item.totalSize>0){
                total = Formatter.formatShortFileSize(context, item.totalSize);
            } else {
                Object formatUtil = FormatUtil.INSTANCE;
                final DecimalFormat f = new DecimalFormat("###.00");
                total = f.format(item.progress) + "%";
            }
            String curr = Formatter.formatShortFileSize(context,  item.downloadedSize);
            tvDownloadPercent.setText(curr+"/"+total);
            // 画图
            HostFilter.loadImage(context, Uri.parse(item.url),
                    ivThumbDownloads, R.drawable.xvdownloader_video_thumb);

            // 跟新ui结束============================================================
            // 点击下载更多
            btnMore.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // A null DownloadListener makes this tap throw before any popup is built.
                   Objects.requireNonNull(listener);
                   final View layout = LayoutInflater.from(getAdapter().context)
                           .inflate(R.layout.xvdownloader_option_download_item, null, false);
                   // Both -2 sizes mean wrap content; focus is switched on just after, which
                   // together with outside touch lets a tap elsewhere close the popup.
                   final PopupWindow popWindow = new PopupWindow(layout, -2, -2, false);


                   popWindow.setTouchable(true);
                   popWindow.setFocusable(true);
                   popWindow.setOutsideTouchable(true);
                   final View resumeView = layout.findViewById(R.id.popup_resume_item);
                   final View pauseView = layout.findViewById(R.id.popup_pause_item);
                   // The entry is read again from the adapter's list, but index i is the one from
                   // the last bind; the three option listeners all keep this item and index.
                   DownloadItem item = getAdapter().downloads.get(i);
                   // 7：暂停 3：下载中
                   if (item.status == 7){
                       pauseView.setVisibility(View.GONE);
                       resumeView.setVisibility(View.VISIBLE);
                   } else if (item.status == 3){
                       // 显示暂停按钮
                       pauseView.setVisibility(View.VISIBLE);
                       // 隐藏继续按钮
                       resumeView.setVisibility(View.GONE);
                   }
                   // Each listener gets the holder so it can reach the adapter's list, context and
                   // removeItem when tapped.
                   resumeView.setOnClickListener(new ResumeClickListener(DownloadHolder.this, i, item, pauseView, resumeView, popWindow));
                   pauseView.setOnClickListener(new PauseClickListener(DownloadHolder.this, i, item, pauseView, resumeView, popWindow));
                   layout.findViewById(R.id.popup_remove_item).setOnClickListener(new RemoveClickListener(DownloadHolder.this, popWindow, item));
                   popWindow.showAsDropDown(btnMore);
               }
           });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This reads the fragment's list, the one the adapter shares; the cast fails if
                    // itemListener is not that fragment.
                    DownloadItem item = ((XVDownloader_DownloadFragment) itemListener).items.get(i);
                    // resumable stays 1 only for status 6 or 7, so a nonzero, not-downloading item
                    // in any other status ignores the tap.
                    int resumable = 1;
                    if(item.status!=0){
                        if(item.isDownloading()){
                            // 暂停任务
                            DownloadController.getInstance().pause(item.url);
                        }else{
                            // 状态为6或7时继续下载
                            int status = item.status;
                            if (status != 7 && status != 6) {
                                resumable = 0;
                            }
                            if(resumable!=0){
                                DownloadController.getInstance().resume(item.url);
                            }
                        }

                    }else {
                        // 状态为0时开始下载
                        if(item.url.contains("globo.com")){
                            // Only urls containing that host get a header map, carrying the item's
                            // cookie; all others start with a null header map.
                            HashMap<String,String> header=new HashMap<>();
                            header.put("Cookie",item.cookie);
                            DownloadController.getInstance().start(header,item);
                        }else {
                            DownloadController.getInstance().start(null,item);
                        }
                    }
                }
            });
        }
        @Override
        public void reset() {
        }
        @Override
        public void bindExtra(int i) {
        }
        /**
         * Lets the separate click listener classes reach the enclosing adapter through the holder.
         */
        XVDownloader_DownloadAdapter getAdapter(){
            return XVDownloader_DownloadAdapter.this;
        }
    }
    /**
     * Puts the item in place of the row with its url, or adds it, and redraws the list.
     */
    public void refresh(DownloadItem item){
        // Unlike removeItem, this does not save the list, so items added or replaced here are not
        // written under "VIDEO_LIST" by this method.
        int index = indexOf(item);
        if(index<0){
            downloads.add(item);
        }else{
            downloads.set(index,item);
        }
        notifyDataSetChanged();
    }
    public static interface DownloadListener {
        void onItemAction();
    }
    public static interface ItemListener {
        void onItemChange();
    }
}
