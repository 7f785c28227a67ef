/*
 * Saves a bookmark from a dialog's title and URL fields when its button is clicked. Both fields
 * must be non-empty and the URL must pass UrlUtils.isValidUrl; otherwise the method returns and
 * the dialog stays open, with a toast only for a bad URL. A valid entry is recorded through
 * HistoryHelper with the normalized URL, the adapter's list is reloaded from the content resolver,
 * and the dialog is dismissed.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_BookmarkView;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.xvdownloader_adapter.XVDownloader_BookMarkAdapter;

import app.bookmarks.HistoryHelper;
import app.ui.home.BookmarkRowListener;

public final class BookmarkSaveClickListener implements View.OnClickListener {
    public final EditText titleField;
    public final EditText urlField;
    public final Context context;
    public final XVDownloader_BookMarkAdapter adapter;
    public final AlertDialog dialog;

    public BookmarkSaveClickListener(EditText titleField, EditText urlField, Context context, XVDownloader_BookMarkAdapter adapter, AlertDialog dialog) {
        this.titleField = titleField;
        this.urlField = urlField;
        this.context = context;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText titleField = this.titleField;
        EditText urlField = this.urlField;
        Context context = this.context;
        XVDownloader_BookMarkAdapter adapter = this.adapter;
        AlertDialog dialog = this.dialog;

        // Validate: both title and URL must be non-empty
        if (titleField.getText().toString().length() <= 0 || urlField.getText().toString().length() <= 0) {
            // Empty input returns silently, with no message.
            return;
        }

        // Validate URL
        String urlInput = urlField.getText().toString();
        if (!UrlUtils.isValidUrl(urlInput)) {
            Toast.makeText(context, context.getString(R.string.wrong_url), Toast.LENGTH_LONG).show();
            return;
        }

        // The normalized form is passed as both URL arguments of recordVisit.
        String normalizedUrl = UrlUtils.normalizeUrl(urlInput);

        // Ghi bookmark mới
        HistoryHelper.recordVisit(
                context.getContentResolver(),
                titleField.getText().toString(),
                normalizedUrl,
                normalizedUrl,
                true
        );

        // Refresh the bookmark list
        adapter.bookmarks = HistoryHelper.getBookmarks(context.getContentResolver());
        // The adapter's selectionListener is cast to BookmarkRowListener to reach the bookmark
        // view, so it must be of that type.
        XVDownloader_BookmarkView.updateContentVisibility(((BookmarkRowListener) adapter.selectionListener).bookmarkView, true);
        // Reassigning adapter.bookmarks alone does not redraw the list.
        adapter.notifyDataSetChanged();

        // Reached only on the success path.
        dialog.dismiss();
    }
}
