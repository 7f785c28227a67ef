/*
 * Turns a click on one view into an action on a stored target picked by kind: kind 0 runs the
 * Intro2 activity's back handling, and any other kind expects a Button and replays the click on it
 * through performClick.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro2Activity;

public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ButtonClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: // XVDownloader_Intro2Activity
                ((XVDownloader_Intro2Activity) this.target).onBackPressed();
                break;

            // Any kind other than 0 needs a Button target; another type throws ClassCastException
            // here.
            default:
                ((Button) this.target).performClick();
        }
    }
}
