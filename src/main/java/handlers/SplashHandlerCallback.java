/*
 * Reads the first-run flag from SecurePrefs when message 444 arrives and starts one of two
 * screens.
 */
package handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_IntroActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;

import app.ads.SecurePrefs;

/**
 * The splash's handler: message 444 (the config fetch is done) goes on to the first-run intro on
 * the first launch, else to the main screen, and closes the splash.
 */
public class SplashHandlerCallback implements Handler.Callback {

    public final Activity activity;
    public final int state;

    public SplashHandlerCallback(Activity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 444) {
            // An instance is created first; the flag is then read from the static
            // SecurePrefs.prefs.
            new SecurePrefs(activity);
            // A missing flag counts as a first launch, so a fresh install sees the intro.
            Class<?> screen = SecurePrefs.prefs.getBoolean("isUserFirstTime", true)
                    ? XVDownloader_IntroActivity.class : XVDownloader_MainActivity.class;
            activity.startActivity(new Intent(activity, screen));
            // Finishing the splash keeps it off the back stack, so back from the next screen
            // doesn't return to it.
            activity.finish();
            return true;
        }
        // Other messages are left for the Handler.
        return false;
    }
}
