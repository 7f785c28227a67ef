/*
 * Keeps the shared FileMenuHelper, but onDismiss does nothing, so closing the menu leaves the
 * view's state untouched.
 */
package base;

import androidx.appcompat.widget.PopupMenu;

/** Row menu closed: nothing to undo, the chosen file stays the current one. */
public class FileMenuDismissListener implements PopupMenu.OnDismissListener {
    public final FileMenuHelper helper;

    public FileMenuDismissListener(FileMenuHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
    }
}
