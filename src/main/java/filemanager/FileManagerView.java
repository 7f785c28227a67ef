/*
 * One callback per row-menu action, each applied to the chosen file.
 */
package filemanager;

/** The Files screen as its row menu sees it: the actions on the file the menu was opened for. */
public interface FileManagerView {
    void onDelete();

    void onShare();

    void onRename();
}
