/*
 * Closes the tab list by popping the last fragment transaction of its parent manager.
 */
package listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_tabview.XVDownloader_TabListFragment;

/** The tab list's header button: leaves the list for the screen under it. */
public class MoreClickListener implements View.OnClickListener {
    public final XVDownloader_TabListFragment fragment;

    public MoreClickListener(XVDownloader_TabListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The pop runs asynchronously, and with an empty back stack nothing happens.
        fragment.getParentFragmentManager().popBackStack();
    }
}
