/*
 * Turns the items list into guide pages, one fragment per item, in list order.
 */
package u3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_guide.XVDownloader_GuideFragment;

import java.util.ArrayList;

/** Guide pager: one XVDownloader_GuideFragment per PreviewWidget, handed on as KEY_PREVIEW_WIDGETS. */
public class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<PreviewWidget> items = new ArrayList<>();

    public PreviewPagerAdapter(FragmentManager fm) {
        // Only the visible page's fragment reaches the resumed state, and neighbouring pages stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a fresh fragment on each call, and the pager can call this again for a page
        // whose fragment state it dropped, so the page data travels in the arguments bundle.
        XVDownloader_GuideFragment fragment = new XVDownloader_GuideFragment();
        Bundle args = new Bundle();
        // Being Serializable lets the widget go into the arguments bundle and survive saved state.
        args.putSerializable("KEY_PREVIEW_WIDGETS", items.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
