/*
 * Three-way click handler selected by mode. Mode 0 calls navigate(false) on the fifth intro
 * activity. Mode 1 dismisses the rating dialog held by a file manager fragment. Any other value
 * forwards the target and the clicked view to a_2.c. The target is cast inside each branch, so it
 * must match the mode chosen at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro5Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;

public final class Intro5ClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public Intro5ClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // Only 0 and 1 have their own branches; 2 and every other value, negatives included,
            // fall to default.
            case 0:
                XVDownloader_Intro5Activity activity = (XVDownloader_Intro5Activity) this.target;
                int DEFAULT_STEP = XVDownloader_Intro5Activity.DEFAULT_STEP;
                activity.navigate(false);
                break;
            case 1:
                XVDownloader_FileManagerFragment fragment1 = (XVDownloader_FileManagerFragment) this.target;
                // Throws if the fragment's ratingDialog was never set.
                fragment1.ratingDialog.dismiss();
                break;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target,
                        v);
                break;
        }
    }
}
