/*
 * Click handler tied to one home overflow popup and the home fragment. Both references are fixed
 * at construction, and the popup passed in is the one this handler closes.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;

public class HistoryMenuClickListener implements View.OnClickListener {

    public final XVDownloader_HomeFragment fragment;
    public final PopupWindow                      window;

    public HistoryMenuClickListener(
            XVDownloader_HomeFragment fragment,
            PopupWindow        window
    ) {
        this.fragment = fragment;
        this.window   = window;
    }

    /**
     * Dismisses the popup first, then starts the history screen through startActivity with an explicit
     * intent.
     */
    @Override
    public void onClick(View v) {
        fragment.getContext();
        window.dismiss();
        // The context comes from the fragment's context field, not from getContext, and the
        // explicit class target needs no intent matching.
        Intent i = new Intent(fragment.context, XVDownloader_HistoryActivity.class);
        fragment.startActivity(i);
    }
}
