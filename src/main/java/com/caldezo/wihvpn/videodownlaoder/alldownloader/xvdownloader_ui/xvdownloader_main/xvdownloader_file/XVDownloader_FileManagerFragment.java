/*
 * Fragment that shows a list of downloaded files with per-item delete, share and rename actions.
 * onCreateView binds views with ButterKnife, attaches a vertical RecyclerView adapter and starts a
 * background load of the file list. It then requests interstitial and native ads, creates the
 * presenter and, while the stored "isUserRated" flag is false, shows a rating dialog. onShare and
 * onRename read currentFile, so it must be set before they run. updateFilesVisibility switches
 * between the list with its ad and the empty view.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro1Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.xvdownloader_adapter.XVDownloader_FileManagerAdapter;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.ui.DismissClickListener;
import fileactions.FileDeleteCallback;
import app.ui.FileDeleteClickListener;
import fileactions.FileRenameCallback;
import app.ui.FileRenameClickListener;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import filemanager.FileManagerPresenter;
import filemanager.FileManagerView;

import app.ads.AdsHelper;
import app.ads.SecurePrefs;

import app.ui.listeners.Intro5ClickListener;
import app.ui.listeners.Intro5ActionClickListener;

import loading.FileListObserver;
import loading.FileListSource;

import fileutils.FileUriHelper;

public class XVDownloader_FileManagerFragment extends Fragment implements FileManagerView, XVDownloader_FileManagerAdapter.FileActionListener {

    @BindView(R.id.Ad_Native)
    public FrameLayout Ad_Native;

    @BindView(R.id.rv_list_files)
    public RecyclerView rvListFiles;

    @BindView(R.id.tv_count_files)
    public TextView tvCountFiles;

    @BindView(R.id.view_empty_files)
    public ViewGroup viewEmptyFiles;

    public FileManagerPresenter presenter;
    public XVDownloader_FileManagerAdapter fileAdapter;
    public static final int DEFAULT_MODE = 0;

    public Context context;

    public int selectedPosition;
    /**
     * The file that share and rename act on. If it is null, onShare and onRename throw before any
     * dialog or intent is built.
     */
    public File currentFile;

    public SecurePrefs themeHelper;
    public w9.e_2 billingHelper;

    /**
     * Created only in onCreateView, and only while the user has not rated.
     */
    public Dialog ratingDialog;
    public ReviewInfo reviewInfo;
    public ReviewManager appUpdateManager;

    /** The delete dialog's callback, holding the fragment its OK button acts on. */
    public abstract static class FragmentHolder implements FileDeleteCallback {
        public final XVDownloader_FileManagerFragment fragment;

        public FragmentHolder(XVDownloader_FileManagerFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The rename dialog's callback, holding the fragment its confirm button acts on. */
    public abstract static class FileRenameListener implements FileRenameCallback {
        public final XVDownloader_FileManagerFragment fragment;

        public FileRenameListener(XVDownloader_FileManagerFragment fragment) {
            this.fragment = fragment;
        }
    }

    // Shows the list and the ad when there are files, the empty view otherwise
    public static void updateFilesVisibility(XVDownloader_FileManagerFragment fragment, boolean hasFiles) {
        fragment.viewEmptyFiles.setVisibility(hasFiles ? View.GONE : View.VISIBLE);
        fragment.Ad_Native.setVisibility(hasFiles ? View.VISIBLE : View.GONE);
        // !hasFiles ? GONE : VISIBLE equals hasFiles ? VISIBLE : GONE, so the list and the ad
        // always share one visibility, the opposite of the empty view. For example, hasFiles =
        // false shows only the empty view.
        fragment.rvListFiles.setVisibility(!hasFiles ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xvdownloader_fragment_files, container, false);
        // Kept in a field because onDelete, onShare and onRename use it, so those must run after
        // the view exists.
        context = getContext();
        // Must run before the RecyclerView setup below, because rvListFiles stays null until the
        // bind assigns it.
        ButterKnife.bind(this, view);

        fileAdapter = new XVDownloader_FileManagerAdapter(this, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        rvListFiles.setLayoutManager(linearLayoutManager);
        rvListFiles.setItemAnimator(new DefaultItemAnimator());
        rvListFiles.setAdapter(fileAdapter);

        // Asynchronous: this returns before any files arrive, and results reach FileListObserver
        // on the main thread.
        loadDownLoadedFiles();

        themeHelper = new SecurePrefs(context);
        AdsHelper.showInterstitialAd(context);
        AdsHelper.loadNativeAd(context, Ad_Native, null, true);

        presenter = new FileManagerPresenter(context, this);

        // ask for a rating until the user has rated
        if (!SecurePrefs.prefs.getBoolean("isUserRated", false) && getActivity() != null) {
            // Built and shown again on each view creation for as long as the flag stays false.
            ratingDialog = new Dialog(context, R.style.VpnDialogTheme);
            ratingDialog.setContentView(R.layout.xvdownloader_dialog_custom_rating);
            ratingDialog.setCanceledOnTouchOutside(true);
            ratingDialog.setCancelable(true);

            CardView cvRateNow = ratingDialog.findViewById(R.id.cvRateNow);
            ImageView ivCloseRating = ratingDialog.findViewById(R.id.ivCloseRating);

            ivCloseRating.setOnClickListener(new Intro5ClickListener(this, 1));
            cvRateNow.setOnClickListener(new Intro5ActionClickListener(this, 1));

            ratingDialog.show();
        }

        return view;
    }

    // Loads the downloaded files in the background and delivers them on the main thread
    private void loadDownLoadedFiles() {
        Observable.fromCallable(new FileListSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FileListObserver(this));
    }

    @Override
    public void onDelete() {

        Context context = this.context;
        // An anonymous subclass supplies the two callback methods, and both are empty here.
        final FileDeleteCallback uiListener = new FragmentHolder(this) {
            @Override
            public void showLoading() {
            }

            @Override
            public void doneDeletion() {
            }
        };

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        String message = context.getString(R.string.vd_delete_file_item);
        dialogBuilder.setTitle(message);

        FileDeleteClickListener deleteClickListener = new FileDeleteClickListener(uiListener);
        dialogBuilder.setPositiveButton("OK", deleteClickListener);
        DismissClickListener dismissClickListener = new DismissClickListener();
        dialogBuilder.setNegativeButton("Cancel", dismissClickListener);

        dialogBuilder.show();
    }

    @Override
    public void onShare() {
        Context context = this.context;
        // Read outside the try, so a null currentFile throws from this method instead of being
        // printed.
        String filePath = currentFile.getAbsolutePath();

        try {
            Uri videoURI;
            videoURI = FileUriHelper.getUri(context, filePath);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // From API 24 (N) the read and write grant flags let the receiving app open the shared
            // URI. NEW_TASK is added on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
            // The wildcard MIME type lets any app that accepts a stream appear in the chooser.
            shareIntent.setType("*/*");
            String chooserTitle = "Choose an app";
            Intent chooserIntent = Intent.createChooser(shareIntent, chooserTitle);
            context.startActivity(chooserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRename() {

        Context context = this.context;
        final FileRenameCallback uiListener = new FileRenameListener(this) {
            @Override
            public void showLoading() {
            }

            @Override
            public void doneRename() {
            }
        };

        final String oriName = currentFile.getName();
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        View viewInflated = LayoutInflater.from(context).inflate(R.layout.xvdownloader_dialog_rename, null);
        dialogBuilder.setView(viewInflated);

        TextView btnAddBookmark = viewInflated.findViewById(R.id.btn_add_bookmark);
        EditText etNewName = (EditText) viewInflated.findViewById(R.id.et_new_name);
        etNewName.setHighlightColor(ContextCompat.getColor(context, R.color.blue_1));

        // Prefills the name without its extension, for example "clip.mp4" gives dotPos 4 and the
        // text "clip". A name with no dot (-1) or a leading dot such as ".hidden" (0) leaves the
        // field empty.
        int dotPos = oriName.lastIndexOf(".");
        if(dotPos > 0) {
            etNewName.setText(oriName.substring(0, dotPos));
        }

        final AlertDialog dialog = dialogBuilder.create();

        btnAddBookmark.setOnClickListener(new FileRenameClickListener(etNewName, context, uiListener, dialog));
        // The dialog was just created, so this check always passes and the dialog is shown.
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * The ViewBinding wires btn_how_to_download to this method.
     */
    @OnClick(R.id.btn_how_to_download)
    public void onHowToDownLoad() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // button is clicked.
        requireActivity().startActivity(new Intent(getContext(), XVDownloader_Intro1Activity.class));
    }
}
