/*
 * Builds the list that FileListObserver shows: it lists the download folder, keeps plain files and
 * orders them by modification time, newest first.
 */
package loading;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import downloader.MediaDownloader;

/** Reads the files of the download folder, newest first (runs off the main thread). */
public class FileListSource implements Callable<List<File>> {
    public final XVDownloader_FileManagerFragment fragment;

    public FileListSource(XVDownloader_FileManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> call() {
        List<File> files = new ArrayList<>();
        File[] listed = MediaDownloader.getDownloadDir(fragment.context).listFiles();
        // listFiles gives null when the folder is missing or can't be read, and the result is then
        // an empty list rather than an error.
        if (listed != null) {
            for (File file : listed) {
                // Subfolders are skipped, so only regular files are listed.
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        // The reversed comparator puts the largest lastModified first, so files changed at 200 and
        // 100 come out as 200, 100.
        Collections.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        return files;
    }
}
