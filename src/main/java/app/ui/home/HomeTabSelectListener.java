/*
 * Swaps the home fragment's content when a tab is chosen. Tab 0 restores the recommended view
 * through the fragment, and any other tab clears the container and inserts a new bookmark view.
 * Reselect and unselect do nothing, so tapping the current tab leaves the content as it is.
 */
package app.ui.home;

import android.widget.FrameLayout;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_BookmarkView;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;
import com.google.android.material.tabs.TabLayout;

public class HomeTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final XVDownloader_HomeFragment fragment;

    public HomeTabSelectListener(XVDownloader_HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        // Every position other than 0 shows bookmarks, so with more than two tabs each non-first
        // tab gets the same kind of view.
        if (pos != 0) {
            fragment.getContext();
            FrameLayout frContainerHome = fragment.frContainerHome;
            // When the container is null, the fragment's views are not set up, and the tab change
            // leaves the content alone.
            if (frContainerHome != null) {
                frContainerHome.removeAllViews();
                // A new bookmark view is built on each selection, so its scroll and other state
                // are not kept between switches.
                fragment.frContainerHome.addView(
                        new XVDownloader_BookmarkView( fragment.context,  fragment.getActivity())
                );
            }
        } else {
            fragment.getContext();
            fragment.addRecommendView();
        }
    }

    @Override public void onTabReselected(TabLayout.Tab tab) { }
    @Override public void onTabUnselected(TabLayout.Tab tab) { }
}
