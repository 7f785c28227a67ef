/*
 * Implements the tab adapter's click interface around one tab list fragment, which it keeps as
 * host.
 */
package listeners;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_adapter.XVDownloader_TabAdapter;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_tabview.XVDownloader_TabListFragment;

/** Tab-card clicks of the tab list; the adapter reads the list it shows through host. */
public class TabClickListener implements XVDownloader_TabAdapter.TabClickListener {
    /**
     * Final and set once in the constructor, so every click goes to the fragment this listener was
     * built with.
     */
    public final XVDownloader_TabListFragment host;

    public TabClickListener(XVDownloader_TabListFragment host) {
        this.host = host;
    }
}
