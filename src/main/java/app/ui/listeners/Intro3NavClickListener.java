/*
 * Click handler shared by two intro screens. Depending on mode, it steps the third screen forward
 * through navigate(true) or sends the sixth screen back through onBackPressed. The target is kept
 * as Object and cast per mode, so the constructor accepts any AppCompatActivity. A mismatch shows
 * up only as a ClassCastException on the first click.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro3Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro6Activity;

public final class Intro3NavClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public Intro3NavClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // mode 0 moves the third intro screen forward, any other mode goes back from the sixth one
        switch (mode) {
            case 0:
                XVDownloader_Intro3Activity activity0 = (XVDownloader_Intro3Activity) this.activity;
                int DEFAULT_STEP = XVDownloader_Intro3Activity.DEFAULT_STEP;
                activity0.navigate(true);
                break;
            default:
                XVDownloader_Intro6Activity act = (XVDownloader_Intro6Activity) this.activity;
                int DEFAULT_STEP_0 = XVDownloader_Intro6Activity.DEFAULT_STEP;
                act.onBackPressed();
                break;
        }
    }
}
