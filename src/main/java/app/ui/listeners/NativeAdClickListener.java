/*
 * Sends a click to one of three targets by kind: kind 0 advances Intro6 with navigate(true), kind
 * 1 passes its e_2 target and the view to e_2.b, and other kinds pass a MaxNativeAd target and the
 * view to MaxNativeAdView.b. Target types are checked only by these casts, when the click happens.
 */
package app.ui.listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro6Activity;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public NativeAdClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: // XVDownloader_Intro6Activity
                ((XVDownloader_Intro6Activity) this.target).navigate(true);
                break;

            case 1:
                com.applovin.impl.mediation.debugger.ui.a.e_2.b((com.applovin.impl.mediation.debugger.ui.a.e_2) this.target, view);
                break;

            default:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
        }
    }
}
