/*
 * Routes a tap on the history screen's delete icon to the activity's onConfirmClearHistoryClick
 * with the tapped view. The clear text uses a different activity method, so the two controls take
 * separate paths.
 */
package v3;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_history.XVDownloader_HistoryActivity;

/** The delete icon of the history screen: deletes all history. */
public class DeleteHistoryClickListener implements View.OnClickListener {
    public final XVDownloader_HistoryActivity activity;

    public DeleteHistoryClickListener(XVDownloader_HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onConfirmClearHistoryClick(v);
    }
}
