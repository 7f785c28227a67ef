/*
 * Robolectric test that steps the guide activity through its pages and checks that the next button
 * on the last page finishes it. It builds the activity and checks the indicator has four children.
 * It moves one page with the next button, then jumps the pager to index 3. It inspects the view of
 * that page's fragment and presses next once more.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void pagesSwipeWithIndicatorAndNextFinishesOnLastPage() {
        XVDownloader_GuideActivity activity = Robolectric.buildActivity(XVDownloader_GuideActivity.class).setup().get();
        assertEquals(4, activity.indicatorPreview.getChildCount());

        activity.findViewById(R.id.btn_next).performClick();
        // Idling the main looper runs the posted page change, so the pager's current item and the
        // activity's currentPage both read 1 after a single click.
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.viewPagerPreview.getCurrentItem());
        assertEquals(1, activity.currentPage);

        activity.viewPagerPreview.setCurrentItem(3);
        // Idling lets the pager create the fragment for index 3 before its view is searched. The
        // search picks that page by its number text "4", because the fragment manager can also
        // hold the neighbouring pages the pager keeps alive.
        ShadowLooper.idleMainLooper();
        // The last page is the disclaimer: no image, the disclaimer text shown.
        View last = activity.getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getView()).filter(v -> "4".contentEquals(((TextView) v.findViewById(R.id.tv_number_intro)).getText()))
                .findFirst().get();
        assertEquals(View.VISIBLE, last.findViewById(R.id.tv_preview_intro).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.iv_preview_intro).getVisibility());

        activity.findViewById(R.id.btn_next).performClick();
        // Checked before the looper idles: the click alone must mark the activity as finishing.
        assertTrue(activity.isFinishing());
        ShadowLooper.idleMainLooper(); // lets ButterKnife re-enable clicks for later tests
    }
}
