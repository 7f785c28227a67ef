/*
 * Renames the file or folder selected in the file-manager fragment, using the name typed in a
 * dialog. A blank name shows a toast and keeps the dialog open. Otherwise the typed name gets the
 * current file's extension and the item is renamed inside its parent folder. A media-scan
 * broadcast is sent for renamed files, and the adapter entry at the selected position is replaced
 * before the dialog closes.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment.FileRenameListener;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.xvdownloader_adapter.XVDownloader_FileManagerAdapter;

import fileactions.FileRenameCallback;
import fileutils.FileUriHelper;

import java.io.File;

public final class FileRenameClickListener implements View.OnClickListener {
    public final EditText nameField;
    public final Context context;
    public final FileRenameCallback fragmentRef;
    public final AlertDialog dialog;

    public FileRenameClickListener(EditText nameField, Context context, FileRenameCallback fragmentRef, AlertDialog dialog) {
        this.nameField = nameField;
        this.context = context;
        this.fragmentRef = fragmentRef;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EditText nameField = this.nameField;
        Context context = this.context;
        FileRenameCallback fragmentRef = this.fragmentRef;
        AlertDialog alertDialog = this.dialog;

        // The check trims the input, but the name used below is untrimmed, so leading and trailing
        // spaces are kept.
        if ("".equals(nameField.getText().toString().trim())) {
            Toast.makeText(context, "Tên file không được để trống", Toast.LENGTH_SHORT).show();
        } else {
            String newName = nameField.getText().toString();

            // fragmentRef must be a FileRenameListener; its fragment holds currentFile,
            // fileAdapter, context and selectedPosition.
            FileRenameListener listener = (FileRenameListener) fragmentRef;

            // Lấy đuôi file từ currentFile

            XVDownloader_FileManagerFragment fragment = listener.fragment;
            // The extension is everything from the last dot of the file name, or empty if it has
            // none. For example, "/d/clip.mp4" gives ".mp4", so a typed name "a" becomes "a.mp4".
            String currentName = fragment.currentFile.getName();
            int dotIndex = currentName.lastIndexOf(".");
            String extension = dotIndex >= 0 ? currentName.substring(dotIndex) : "";

            XVDownloader_FileManagerAdapter fileManagerAdapter = listener.fragment.fileAdapter;
            // Folders get the same suffix, so renaming folder "a.b" to "c" gives "c.b".
            String newFileName = newName + extension;

            String string = listener.fragment.currentFile.getPath();
            Context context1 = listener.fragment.context;

            // Xử lý đổi tên file trực tiếp trong đây
            File currentFileObject = new File(string);
            // When the path no longer exists, nothing is renamed and the adapter entry is set to
            // the old File.
            if (currentFileObject.exists()) {
                if (currentFileObject.isDirectory()) {
                    try {
                        File renamedDir = new File(currentFileObject.getParent(), newFileName);
                        // On a failed rename or an exception, currentFileObject keeps the old
                        // folder, so the adapter shows it unchanged.
                        if (currentFileObject.renameTo(renamedDir)) {
                            currentFileObject = renamedDir;
                        }
                    } catch (Exception e) {
                    }
                } else {
                    currentFileObject = new File(currentFileObject.getPath());
                    // The target sits in the same parent folder, joined with "/".
                    File newFile = new File(currentFileObject.getParentFile().getPath() + "/" + newFileName);
                    currentFileObject.renameTo(newFile);
                    // The broadcast and the adapter update below both use newFile, whatever
                    // renameTo returned.
                    context1.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", FileUriHelper.getUri(context1, newFile.getPath())));
                    currentFileObject = newFile;
                }
            }

            // Cập nhật lại file trong adapter

            fileManagerAdapter.files.set(listener.fragment.selectedPosition, currentFileObject);
            // set replaces the entry at selectedPosition, so the list keeps its order and size.
            fileManagerAdapter.notifyDataSetChanged();

            // Đóng dialog
            alertDialog.dismiss();
        }
    }
}
