/*
 * Handler callback that shows a short "Unable to fetch Data..!!" toast when a message with what
 * 111 carries anything other than true.
 */
package app.browser.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;

public final class ToastCallback implements Handler.Callback { 
    public final XVDownloader_BrowserActivity activity;

    public ToastCallback(XVDownloader_BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Activity a = this.activity; 

        if (msg.what == 111) {
            // msg.obj must be non-null for what 111. Any object whose toString equals "true" in
            // any letter case, such as Boolean.TRUE or "TRUE", suppresses the toast.
            if(!msg.obj.toString().equalsIgnoreCase("true")) {
                Toast.makeText(a.getApplicationContext(), "Unable to fetch Data..!!", Toast.LENGTH_SHORT).show();
            }
        }
        // Returning false lets the Handler's own handleMessage still run after this callback.
        return false;
    }
}
