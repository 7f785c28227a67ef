/*
 * Turns a saved file's path into a Uri that can be handed to other apps, and tells video files
 * apart by name using the extension lists in HostFilter.
 */
package fileutils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

import app.ui.HostFilter;

/** Uris other apps can open for the downloaded files, and which of them are videos. */
public class FileUriHelper {
    /** From Android N a content uri of the app's FileProvider (the callers grant read on it), before that a file uri. */
    public static Uri getUri(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".provider"; it must equal the FileProvider
            // authority declared in the manifest, or getUriForFile throws.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }

    public static boolean isVideoFile(String name) {
        // Locale.ROOT keeps the lower-casing free of locale rules, so "CLIP.MP4" matches a
        // lower-case extension on any device.
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : HostFilter.videoExtensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        // Joined playlist segments are saved with a segment extension (.ts).
        for (String extension : HostFilter.segmentExtensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
