/*
 * Deletes the file selected in the file-manager fragment when the dialog button is clicked. It
 * then removes the file from the adapter, refreshes the count label and closes the dialog. Before
 * deleting, it looks up the file's media-store id by absolute path and logs that id.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;

import java.io.File;

import fileactions.FileDeleteCallback;

public class FileDeleteClickListener implements DialogInterface.OnClickListener {

    public final FileDeleteCallback fragmentHolder;

    public FileDeleteClickListener(FileDeleteCallback fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int whichButton) {
        // The callback must be a FragmentHolder; its fragment supplies the context, the current
        // file, the adapter and the selected position.
        XVDownloader_FileManagerFragment.FragmentHolder fragmentHolder = (XVDownloader_FileManagerFragment.FragmentHolder) this.fragmentHolder;
        Context context = fragmentHolder.fragment.context;
        String absolutePath = fragmentHolder.fragment.currentFile.getAbsolutePath();

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {"_id"};
        String selection = "_data=?";
        String[] selectionArgs = {absolutePath};

        Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
        long id = 0L;

        if (cursor != null) {
            // Rows match when their _data column equals the path. If several match, the last id is
            // kept; if none match, id stays 0.
            while (cursor.moveToNext()) {
                @SuppressLint("Range") String mediaId = cursor.getString(cursor.getColumnIndex("_id"));
                id = Long.parseLong(mediaId);
            }
        }

        Log.d("XVDownloader_FileUtils", "Delete file = " + id);

        File file = new File(absolutePath);
        file.delete();

        Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), id);
        file.exists();

        // Removes by index, so selectedPosition must still point at this file. The entry is
        // removed whatever delete returned.
        fragmentHolder.fragment.fileAdapter.files.remove(fragmentHolder.fragment.selectedPosition);
        fragmentHolder.fragment.fileAdapter.notifyDataSetChanged();

        // The label is the string resource followed by the new count in parentheses, so deleting
        // one of five files shows "(4)".
        fragmentHolder.fragment.tvCountFiles.setText(fragmentHolder.fragment.context.getString(R.string.vd_count_dowloaded) + "(" + fragmentHolder.fragment.fileAdapter.getItemCount() + ")");

        dialogInterface.dismiss();
    }
}
