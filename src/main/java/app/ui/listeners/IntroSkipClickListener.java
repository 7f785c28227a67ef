/*
 * Dispatches a click by kind: kind 0 advances the Intro6 activity with navigate(false), and any
 * other kind calls skip on a SkipHandler target. The target is cast only on click, so its type
 * must match the kind.
 */
package app.ui.listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro6Activity;

import widgets.SkipHandler;

public final class IntroSkipClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public IntroSkipClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: // XVDownloader_Intro6Activity
                ((XVDownloader_Intro6Activity) this.target).navigate(false);
                break;

            default:
                ((SkipHandler) this.target).skip();
        }
    }
}
