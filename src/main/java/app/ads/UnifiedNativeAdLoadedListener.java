/*
 * Receives a loaded native ad of type d7.b_2 and puts the supplied adView into the container in
 * place of its earlier views. It then hands the ad to one of two ToolsCustomeTemplate views,
 * chosen by usePrimaryTemplate, and makes that template visible with a fresh ConfigStub for its
 * styles. When nativeAd.f().a() is true, a listener is attached to getVideoController() that only
 * logs playback events.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

public class UnifiedNativeAdLoadedListener implements d7.b_2.c_2 {
    public final View adView;
    public final ToolsCustomeTemplate primaryTemplate;
    public final ToolsCustomeTemplate secondaryTemplate;
    public final boolean usePrimaryTemplate;
    public final ViewGroup container;

    /**
     * Both templates are held, but each load touches only the one usePrimaryTemplate selects, and
     * the other keeps its current visibility.
     */
    public UnifiedNativeAdLoadedListener(ViewGroup container, View adView, boolean usePrimaryTemplate, ToolsCustomeTemplate primaryTemplate, ToolsCustomeTemplate secondaryTemplate) {
        this.container = container;
        this.adView = adView;
        this.usePrimaryTemplate = usePrimaryTemplate;
        this.primaryTemplate = primaryTemplate;
        this.secondaryTemplate = secondaryTemplate;
    }

    @Override
    public void a(d7.b_2 nativeAd) {
        Log.e("NativeAds", "Loaded");

        ConfigStub styles = new ConfigStub();

        // The container is cleared first, so adView is its only child after the load.
        container.removeAllViews();
        container.addView(adView);

        if (nativeAd.f().a()) {
            nativeAd.f().getVideoController().a(new r6.t_2.a_2() {
                @Override
                public void a() {
                    Log.d("MyApp", "Video Ended");

                }

                @Override
                public void b(boolean b) {
                    Log.d("MyApp", "Video Muted");

                }

                @Override
                public void c() {
                    Log.d("MyApp", "Video Paused");

                }

                @Override
                public void d() {
                    Log.d("MyApp", "Video Played");

                }

                @Override
                public void e() {
                    Log.d("MyApp", "Video Started");

                }
            });
        }

        if (usePrimaryTemplate) {
            primaryTemplate.setVisibility(View.VISIBLE);
            primaryTemplate.setStyles(styles);
            primaryTemplate.setNativeAd(nativeAd);
        } else {
            secondaryTemplate.setVisibility(View.VISIBLE);
            secondaryTemplate.setStyles(styles);
            secondaryTemplate.setNativeAd(nativeAd);
        }
    }
}
