/*
 * Handles search submits from the home search view. It opens the query through the fragment, then
 * increments a submit counter kept in private shared preferences. Text changes are ignored.
 */
package app.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.SearchView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final XVDownloader_HomeFragment fragment;

    public SearchQueryListener(XVDownloader_HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        fragment.getContext();

        SharedPreferences prefs = fragment.getContext().getSharedPreferences("com.caldezo.wihvpn.videodownlaoder.alldownloader", Context.MODE_PRIVATE);
        // With no stored value the counter reads as 1, so the first submit writes 2.
        int countSearch = prefs.getInt("COUNT_SEARCH_BROWSER", 1);

        if (countSearch != 0 && countSearch % 3 == 0) {
            fragment.openSearchUrl(query);
        } else {
            fragment.openSearchUrl(query);
        }

        // counts every submitted search
        SharedPreferences prefs2 = fragment.getContext().getSharedPreferences("com.caldezo.wihvpn.videodownlaoder.alldownloader", Context.MODE_PRIVATE);
        // The counter is written only after the search is opened, and commit blocks until it is
        // stored. For example, a stored 5 becomes 6.
        prefs2.edit().putInt("COUNT_SEARCH_BROWSER", countSearch + 1).commit();

        // Returning false lets the SearchView also run its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text-change handling to the SearchView's defaults.
        return false;
    }
}
