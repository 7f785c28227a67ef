/*
 * Writes the visit through HistoryHelper on a background thread; params must hold at least three
 * entries, or the indexing below throws.
 */
package history;

import android.app.Activity;
import android.os.AsyncTask;

import app.bookmarks.HistoryHelper;

/** Records a loaded page in history: params are title, url and original url. */
public class TitleSaveTask extends AsyncTask<String, Void, Void> {
    public final Activity activity;

    public TitleSaveTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(String... params) {
        String url = params[1];
        // Null, empty and about: urls, such as about:blank, are not recorded.
        if (url != null && url.length() > 0 && !url.startsWith("about:")) {
            HistoryHelper.recordVisit(activity.getContentResolver(), params[0], url, params[2], false);
        }
        return null;
    }
}
