/*
 * Shows a list of files in a RecyclerView, one row per File in the files list, each with a
 * thumbnail, name and last-modified time. onCreateViewHolder inflates a row into a FileHolder, and
 * onBindViewHolder fills it and then attaches its click handlers for that position. A row tap
 * opens the file through an app chooser. The more button records the file and position on the
 * owning file manager fragment and shows a popup menu whose clicks and dismissal go to that
 * fragment's presenter. The list is filled by callers, and the shown code never adds to it.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.xvdownloader_adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;

import app.ui.HostFilter;
import fileutils.FileUriHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import base.BaseViewHolder;
import base.FileMenuDismissListener;
import base.FileMenuHelper;
import base.FileMenuItemClickListener;

public class XVDownloader_FileManagerAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Must be an XVDownloader_FileManagerFragment at run time, since the more-button handler casts
     * it to that class.
     */
    public final FileActionListener listener;
    /**
     * Starts empty and is filled by callers. getItemCount reads its size, so callers must notify
     * the adapter after changing it.
     */
    public final List<File> files = new ArrayList();

    public class FileHolder extends BaseViewHolder {
        @BindView(R.id.btn_file_item)
        public LinearLayout btnFileItem;
        @BindView(R.id.btn_action_more)
        public View btnMore;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_created_at)
        public TextView tvCreatedAt;
        @BindView(R.id.tv_file_name)
        public TextView tvFileName;

        public FileHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void clear() {
        }

        @Override
        public void bindData(int i) {
            // Loads the thumbnail from the file's URI into ivFile, passing the video thumb
            // drawable as the default image.
            HostFilter.loadImage(context, FileUriHelper.getUri(context, files.get(i).getPath()), ivFile, R.drawable.xvdownloader_video_thumb);
            this.tvFileName.setText(((File) files.get(i)).getName());
            long lastModified = ((File) files.get(i)).lastModified();
            // Joins the locale's date and time patterns with a comma, so date "M/d/yy" and time
            // "h:mm a" give "M/d/yy, h:mm a". Both casts need the system formats to be
            // SimpleDateFormat, or they throw ClassCastException.
            DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
            String pattern = ((SimpleDateFormat) android.text.format.DateFormat.getDateFormat(context)).toLocalizedPattern()
                    + ", " + ((SimpleDateFormat) timeFormat).toLocalizedPattern();
            // The new SimpleDateFormat uses the default locale. lastModified is 0 for a file that
            // does not exist.
            this.tvCreatedAt.setText(new SimpleDateFormat(pattern).format(new Date(lastModified)));
        }

        @Override
        public void bindListeners(int i) {
            this.btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // i is the position at bind time and files.get(i) is read on click, so the
                    // list must not shrink or reorder without a rebind.
                    File file = files.get(i);
                    // Throws ClassCastException unless the adapter was built with that fragment as
                    // its listener.
                    XVDownloader_FileManagerFragment fragment = (XVDownloader_FileManagerFragment) listener;
                    fragment.currentFile = file;
                    fragment.selectedPosition = i;
                    FileMenuHelper menuHelper = fragment.presenter;
                    PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(menuHelper.context, R.style.PopupMenuWhite), view);
                    // Force the popup to show the menu item icons
                    try {
                        // If the private field is absent or of another type, the exception is
                        // ignored and the menu opens without icons.
                        Field popupField = PopupMenu.class.getDeclaredField("mPopup");
                        popupField.setAccessible(true);
                        ((MenuPopupHelper) popupField.get(popupMenu)).setForceShowIcon(true);
                    } catch (Exception ignored) {
                    }
                    popupMenu.getMenuInflater().inflate(R.menu.xvdownloader_menu_main, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new FileMenuItemClickListener(menuHelper));
                    popupMenu.getMenu().findItem(R.id.action_share).setVisible(true);
                    popupMenu.setOnDismissListener(new FileMenuDismissListener(menuHelper));
                    popupMenu.show();
                }
            });
            this.btnFileItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = XVDownloader_FileManagerAdapter.this.context;
                    File file = (File) files.get(i);
                    Context context2 = context;
                    Uri uri = FileUriHelper.getUri(context2, file.getAbsolutePath());
                    Intent intent = new Intent();

                    // A null URI ends the tap with no action and no message.
                    if (uri != null) {
                        intent.addFlags(Build.VERSION.SDK_INT < 24 ? 268435456 : 268435459);
                        if (FileUriHelper.isVideoFile(file.getName())) {
                            intent.setAction("android.intent.action.VIEW");
                            intent.setDataAndType(uri, "video/*");
                        }
                        try {
                            context2.startActivity(Intent.createChooser(intent, "choose app"));
                        } catch (Exception unused) {
                            Toast.makeText(context2, "Can't open file", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
        }
    }

    public interface FileActionListener {
    }

    public XVDownloader_FileManagerAdapter(FileActionListener fileActionListener, Context context) {
        this.listener = fileActionListener;
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i)
    {
        // Casting to BaseViewHolder lets every row go through the same two calls. Each rebind sets
        // data first and then replaces the row's old handlers.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.bindData(i);
        holder.bindListeners(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType is ignored, so every row is a FileHolder. attachToRoot is false because
        // RecyclerView adds the row itself.
        return new FileHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xvdownloader_adapter_files, viewGroup, false));
    }
}
