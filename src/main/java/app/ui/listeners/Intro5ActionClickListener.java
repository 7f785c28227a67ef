package app.ui.listeners;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro5Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import textinput.ClearTextHelper;

/**
 * Four-way click handler: intro step, review request, a_2 forward, or clearing a text field, chosen
 * by mode; target must match.
 */
public final class Intro5ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public Intro5ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                XVDownloader_Intro5Activity activity0 = (XVDownloader_Intro5Activity) this.target;
                int DEFAULT_STEP = XVDownloader_Intro5Activity.DEFAULT_STEP;
                // True is the direction opposite to Intro5ClickListener's mode 0.
                activity0.navigate(true);
                break;
            case 1:
                XVDownloader_FileManagerFragment fragment0 = (XVDownloader_FileManagerFragment) this.target;
                // Skipped when getActivity() is null, so nothing happens while the fragment has no
                // context.
                if (fragment0.getActivity() != null) {
                    Context context = fragment0.getActivity();
                    // The application context is used when there is one, so the review manager
                    // does not keep the fragment's context alive; otherwise the original context
                    // is kept.
                    Context appContext = context.getApplicationContext();
                    if (appContext != null) {
                        context = appContext;
                    }
                    ReviewManager updateManager = ReviewManagerFactory.create(context);
                    // Stored on the fragment so the listener added below can reach the same
                    // manager.
                    fragment0.appUpdateManager = updateManager;

                    updateManager.requestReviewFlow().addOnCompleteListener(new com.applovin.exoplayer2.i.n_2(fragment0));
                }
                break;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target,
                        v);
                break;
            default:
                ClearTextHelper helper = (ClearTextHelper) this.target;
                // With no edit text, nothing is cleared and the state is not refreshed.
                if (helper.editText != null) {
                    Editable ed = helper.editText.getText();
                    if (ed != null) {
                        ed.clear();
                    }

                    // Refreshes after clearing so the helper sees the now-empty text.
                    helper.refreshState();
                }
                break;
        }
    }
}
