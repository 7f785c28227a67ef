/*
 * Adds no code of its own; all menu behaviour comes from FileMenuHelper, built with the context
 * and the screen.
 */
package filemanager;

import android.content.Context;

import base.FileMenuHelper;

/** Presenter of the Files screen; its row menu runs through the FileMenuHelper it is. */
public class FileManagerPresenter extends FileMenuHelper {
    public FileManagerPresenter(Context context, FileManagerView view) {
        super(context, view);
    }
}
