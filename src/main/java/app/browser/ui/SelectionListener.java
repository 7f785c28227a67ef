/*
 * Implements XVDownloader_FileDownloadAdapter.DownloadSelectionListener by holding a list and a
 * button; the browser fragment passed to the constructor is not kept.
 */
package app.browser.ui;

import androidx.appcompat.widget.AppCompatButton;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.BrowserFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_adapter.XVDownloader_FileDownloadAdapter;

import java.util.ArrayList;

public class SelectionListener implements XVDownloader_FileDownloadAdapter.DownloadSelectionListener {
    /**
     * Stored as the caller's own list reference, not a copy.
     */
    public final ArrayList items;
    public final AppCompatButton button;

    public SelectionListener(BrowserFragment browser, ArrayList arrayList, AppCompatButton appCompatButton) {
        this.items = arrayList;
        this.button = appCompatButton;
    }
}
