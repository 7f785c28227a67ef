/*
 * Click handler for intro navigation chosen by kind: kind 0 moves from Intro1 to Intro2, and any
 * other kind runs Intro4's back handling. The constructor accepts any AppCompatActivity and the
 * specific class is checked only by the cast on click, so a kind paired with the wrong activity
 * throws ClassCastException then.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro1Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro2Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro4Activity;

import java.util.Objects;

public final class IntroNavClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public IntroNavClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        XVDownloader_Intro1Activity activity;
        Intent intent;

        switch (kind) {
            case 0: // XVDownloader_Intro1Activity
                activity = (XVDownloader_Intro1Activity) this.target;
                Objects.requireNonNull(activity);
                intent = new Intent(activity, XVDownloader_Intro2Activity.class);
                // Carries Intro1's fromSplash value forward so Intro2 receives the same
                // "isFromSplash" flag.
                intent.putExtra("isFromSplash", activity.fromSplash);
                activity.startActivity(intent);
                // Finishing after startActivity removes Intro1 from the back stack, so back on
                // Intro2 does not return to it.
                activity.finish();
                break;

            default: // XVDownloader_Intro4Activity
                ((XVDownloader_Intro4Activity) this.target).onBackPressed();
        }
    }
}
