/*
 * Receives the file list that FileListSource produces and pushes it into the file manager
 * fragment's adapter, count label and empty-state switch. Only onNext does any work; errors are
 * just printed.
 */
package loading;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Puts the loaded files into the list, the count label and the empty/list switch (main thread). */
public class FileListObserver implements Observer<List<File>> {
    public final XVDownloader_FileManagerFragment fragment;

    public FileListObserver(XVDownloader_FileManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<File> files) {
        // Clear then addAll replaces the contents in place, so the adapter keeps the same list
        // object, and notifyDataSetChanged then redraws every row.
        fragment.fileAdapter.files.clear();
        fragment.fileAdapter.files.addAll(files);
        fragment.fileAdapter.notifyDataSetChanged();
        // The label is the localized text followed by the count in brackets, so five files give
        // the text plus "(5)".
        fragment.tvCountFiles.setText(fragment.context.getString(R.string.vd_count_dowloaded) + "(" + files.size() + ")");
        // True when at least one file arrived, so an empty folder switches the fragment to its
        // empty view.
        XVDownloader_FileManagerFragment.updateFilesVisibility(fragment, !files.isEmpty());
    }

    @Override
    public void onError(Throwable e) {
        // A failure only reaches the log, and the list and label keep what they showed before.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
