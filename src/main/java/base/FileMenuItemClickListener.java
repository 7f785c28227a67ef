/*
 * Maps the id of the chosen menu item to one FileManagerView action through the shared helper.
 */
package base;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

/** Row menu: share, rename or delete the file the menu was opened for. */
public class FileMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FileMenuHelper helper;

    public FileMenuItemClickListener(FileMenuHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            helper.view.onShare();
        } else if (id == R.id.action_rename) {
            helper.view.onRename();
        } else if (id == R.id.action_delete) {
            helper.view.onDelete();
        } else {
            // Ids other than these three return false and leave the event unhandled; the three
            // handled ones return true, so the menu treats the click as consumed.
            return false;
        }
        return true;
    }
}
