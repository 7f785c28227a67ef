/*
 * Answers the main screen's Handler messages, showing a short toast for the one message it knows.
 */
package handlers;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

/**
 * Handles the main screen's messages: 333 (obj true) tells that a download has finished.
 */
public class MainHandlerCallback implements Handler.Callback {
    public final Activity activity;

    public MainHandlerCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Boolean.TRUE.equals is false for a null or non-Boolean obj, so only message 333 with obj
        // true shows the toast.
        if (msg.what == 333 && Boolean.TRUE.equals(msg.obj)) {
            Toast.makeText(activity, R.string.download_completed, Toast.LENGTH_SHORT).show();
            // Returning true marks the message handled; any other message returns false, so the
            // Handler's own handleMessage gets it.
            return true;
        }
        return false;
    }
}
