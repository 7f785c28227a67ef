/*
 * Sends a back-button click through the activity's onBackPressed.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/** A screen's back button: leaves the screen. */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Going through onBackPressed keeps any override, such as a screen that moves its task
        // back instead.
        activity.onBackPressed();
    }
}
