/*
 * Forwards the back button's clicks to the history activity's onBackClick, passing the clicked
 * view.
 */
package v3;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;

/** The history screen's back button. */
public class BackClickListener implements View.OnClickListener {
    public final XVDownloader_HistoryActivity activity;

    public BackClickListener(XVDownloader_HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackClick(v);
    }
}
