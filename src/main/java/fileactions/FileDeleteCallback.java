/*
 * Two callbacks: one to show a loading state, one for when the deletion ends.
 */
package fileactions;

/** Progress of a file deletion started from the Files screen. */
public interface FileDeleteCallback {
    void showLoading();

    void doneDeletion();
}
