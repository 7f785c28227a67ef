/*
 * One adapter object implements three callback interfaces, and kind together with the two Object
 * fields decides what each callback does. onAdFinished either closes the Intro5 exit dialog and
 * its task, or opens a recommended URL in the browser activity under a new history tab. invoke and
 * onActivityCreated only cast the stored pair and forward it to static methods. The casts happen
 * only when a callback fires, so a kind whose expected types do not match target and extra throws
 * ClassCastException at that point.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import app.bookmarks.HistoryHelper;
import app.ui.AppSession;
import app.ui.UrlUtils;
import callbacks.AdCallback;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.XVDownloader_BrowserActivity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro5Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_HomeFragment;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_RecommendView;
import com.applovin.exoplayer2.ac_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class CallbackAdapter implements AdCallback, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2 {

    /**
     * Selects the branch in onAdFinished (0 versus anything else) and in invoke (2 versus anything
     * else); onActivityCreated ignores it.
     */
    public final int kind;

    public final Object target;

    /**
     * Second argument whose type depends on the role: a BottomSheetDialog, a URL String, an
     * Exception, an ac_2 or an n_2.
     */
    public final Object extra;

    public CallbackAdapter(Object obj, Object extra, int kind) {
        this.kind = kind;

        this.target = obj;
        this.extra = extra;
    }

    @Override
    public void onAdFinished() {
        Activity activity;
        BottomSheetDialog dialog;

        switch (kind) {
            case 0: // XVDownloader_Intro5Activity
                activity = ((XVDownloader_Intro5Activity) this.target);
                dialog = (BottomSheetDialog) this.extra;
                // Throws NullPointerException before the dialog is touched if no activity was
                // stored.
                Objects.requireNonNull(activity);
                // The dialog is dismissed first; finishAffinity then finishes Intro5 together with
                // the activities below it in the task that share its affinity.
                dialog.dismiss();
                activity.finishAffinity();
                break;

            default: // XVDownloader_RecommendView
                XVDownloader_RecommendView recommendView = (XVDownloader_RecommendView) this.target;

                String url = (String) this.extra;

                Objects.requireNonNull(recommendView);

                Intent intent = new Intent(recommendView.context, XVDownloader_BrowserActivity.class);
                // EXTRA_URL carries the URL after UrlUtils.resolveUrl, while the history tab below
                // is recorded with the raw url as passed in.
                intent.putExtra("EXTRA_URL", UrlUtils.resolveUrl(recommendView.context, url));

                // Stays -1 when the view has no listener, so the browser then receives NEW_TAB_ID
                // -1 and no history tab is written.
                long tabId = -1;
                XVDownloader_RecommendView.RecommendListener listener = recommendView.listener;

                if (listener != null) {
                    // The listener must be the home fragment's HomeRecommendListener; any other
                    // RecommendListener implementation throws ClassCastException here.
                    XVDownloader_HomeFragment.HomeRecommendListener fragment = (XVDownloader_HomeFragment.HomeRecommendListener) listener;

                    // The raw url fills all three string arguments, and the returned id becomes
                    // NEW_TAB_ID for the browser.
                    tabId = HistoryHelper.updateTab(
                            true,
                            fragment.fragment.context.getContentResolver(),
                            0L,
                            url, url, url,
                            null
                    );

                    // Runs only after a tab was recorded, on the session obtained from the
                    // fragment's context.
                    AppSession.getInstance(fragment.fragment.context)
                            .cancelAll();
                }

                intent.putExtra("NEW_TAB_ID", tabId);
                recommendView.context.startActivity(intent);
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 2:
                // Kind 2 passes extra as an Exception to U; other kinds pass it as an ac_2 to W,
                // with obj as the third argument in both cases.
                com.applovin.exoplayer2.a.a_2.U((com.applovin.exoplayer2.a.b_2.a_2) this.target, (Exception) this.extra, (com.applovin.exoplayer2.a.b_2) obj);
                break;

            default:
                com.applovin.exoplayer2.a.a_2.W((com.applovin.exoplayer2.a.b_2.a_2) this.target, (ac_2) this.extra, (com.applovin.exoplayer2.a.b_2) obj);
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // Ignores kind: the created activity must be a MaxDebuggerAdUnitDetailActivity, and target
        // and extra must be an a_2 and an n_2.
        MaxDebuggerAdUnitDetailActivity obj = (MaxDebuggerAdUnitDetailActivity) activity;
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.target, (com.applovin.impl.sdk.n_2) this.extra, obj);
    }
}
