/*
 * Multipurpose callback whose behaviour depends on which interface method is called and, for
 * onAdFinished, on the mode. Mode 0 shows a bottom sheet, and other modes move the main screen to
 * the files tab. invoke and onDefaultDisplayChanged ignore the mode and pass the target and their
 * argument to static helpers. Both fields are set once in the constructor.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Display;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro4Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import callbacks.AdCallback;

/**
 * Implements three unrelated callbacks; target must match the callback that is used (sheet or main
 * activity for onAdFinished, an a_2 for invoke, an m_2 for the display change), or a cast throws.
 */
public final class Intro4MainCallback implements AdCallback, com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.exoplayer2.m.m_2.b_2.a_2 {
    public final int mode;
    public final Object target;

    public Intro4MainCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAdFinished() {
        // Mode 0 takes the sheet branch; every other value takes the main-activity branch.
        switch (mode) {
            case 0:
                Dialog dialog = (BottomSheetDialog) this.target;
                int DEFAULT_STEP = XVDownloader_Intro4Activity.DEFAULT_STEP;
                // A null sheet is skipped rather than throwing.
                if (dialog != null) {
                    dialog.show();
                }
                break;
            default:
                // Switch the main screen to the files tab
                XVDownloader_MainActivity activity0 = (XVDownloader_MainActivity) this.target;
                // Selects the files item in the bottom bar first, then places a freshly created
                // XVDownloader_FileManagerFragment in fr_container_home, so each call builds a new
                // fragment.
                activity0.btnNavigationView.setSelectedItemId(R.id.action_bottom_files);
                activity0.replaceFragment(false, R.id.fr_container_home, new XVDownloader_FileManagerFragment());
                break;
        }
    }

    @Override
    public void invoke(Object p) {
        com.applovin.exoplayer2.a.a_2.h((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) p);
    }

    @Override
    public void onDefaultDisplayChanged(Display p) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, p);
    }
}
