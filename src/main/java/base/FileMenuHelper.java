/*
 * Shared by the row menu's click and dismiss listeners so that both reach the same context and
 * FileManagerView.
 */
package base;

import android.content.Context;

import filemanager.FileManagerView;

/** Holds the context the row menu is themed with and the view its items act on. */
public class FileMenuHelper {
    public final Context context;
    public final FileManagerView view;

    public FileMenuHelper(Context context, FileManagerView view) {
        this.context = context;
        this.view = view;
    }
}
