/*
 * Two callbacks: one to show a loading state, one for when the rename ends.
 */
package fileactions;

/** Progress of a file rename started from the Files screen. */
public interface FileRenameCallback {
    void showLoading();

    void doneRename();
}
