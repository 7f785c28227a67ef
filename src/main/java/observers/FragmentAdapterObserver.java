/*
 * Registered on the download adapter, it turns each full data change into the fragment's choice
 * between the empty view and the list.
 */
package observers;

import androidx.recyclerview.widget.RecyclerView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.XVDownloader_DownloadFragment;

/**
 * Shows the download list or its empty view whenever the list changes.
 */
public class FragmentAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final XVDownloader_DownloadFragment fragment;

    public FragmentAdapterObserver(XVDownloader_DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        // Passes true when the adapter holds any row and false for zero rows.
        fragment.toggleEmptyState(fragment.adapter.getItemCount() > 0);
    }
}
