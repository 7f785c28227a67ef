package handlers;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;

/** Main screen's handler: message 333 (sent by AppSession when a download succeeds) tells the user. */
public class MainHandlerCallback implements Handler.Callback {
    public final XVDownloader_MainActivity activity;

    public MainHandlerCallback(XVDownloader_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 333) {
            return false;
        }
        Toast.makeText(activity, R.string.download_success, Toast.LENGTH_SHORT).show();
        return true;
    }
}
