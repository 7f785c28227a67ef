/*
 * Registered on the guide's ViewPager, it copies every page selection into the activity.
 */
package u3;

import androidx.viewpager.widget.ViewPager;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_guide.XVDownloader_GuideActivity;

/** Keeps the guide's currentPage on the page shown, so its next button knows the last page. */
public class PreviewPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final XVDownloader_GuideActivity activity;

    public PreviewPageListener(XVDownloader_GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Runs for swipes and for page changes made in code alike, so currentPage follows whatever
        // the pager shows.
        activity.currentPage = position;
    }
}
