/*
 * Takes a loaded native ad from the Google loader that AdsHelper builds and places it into the
 * layout inflated there. On load, it replaces the container's children with adView and attaches
 * logging-only video callbacks when nativeAd.f().a() is true. It then shows one of two templates,
 * styles it with a new ConfigStub and binds the ad to it.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

public class NativeAdLoadedListener implements d7.b_2.c_2 {



        public final ViewGroup container;
        public final View adView;
        /**
         * true selects primaryTemplate. AdsHelper passes isSmallNative here with the medium
         * template as primary, so a small request shows the medium template.
         */
        public final boolean isLargeTemplate;
        public final ToolsCustomeTemplate primaryTemplate;
        public final ToolsCustomeTemplate secondaryTemplate;

        public NativeAdLoadedListener(ViewGroup container, View adView, boolean isLargeTemplate,
                                      ToolsCustomeTemplate primaryTemplate, ToolsCustomeTemplate secondaryTemplate) {
            this.container = container;
            this.adView = adView;
            this.isLargeTemplate = isLargeTemplate;
            this.primaryTemplate = primaryTemplate;
            this.secondaryTemplate = secondaryTemplate;
        }

        @Override
        public void a(d7.b_2 nativeAd) {
            Log.e("NativeAds", "Loaded");
            ConfigStub styles = new ConfigStub();

            // Clearing first also detaches adView if this callback runs again, since a view that
            // already has a parent cannot be added a second time.
            container.removeAllViews();
            container.addView(adView);

            if (nativeAd.f().a()) {
                nativeAd.f().getVideoController().a(new r6.t_2.a_2() {
                    @Override public void a() {
                        Log.d("MyApp", "Video Ended");
                    }
                    @Override public void b(boolean isMuted) {
                        Log.d("MyApp", "Video Muted");
                    }
                    @Override public void c() {
                        Log.d("MyApp", "Video Paused");
                    }
                    @Override public void d() {
                        Log.d("MyApp", "Video Played");
                    }
                    @Override public void e() {
                        Log.d("MyApp", "Video Started");
                    }
                });
            }

            // Only the chosen template is made visible. The other keeps whatever visibility it
            // had, which is GONE when it comes from AdsHelper.
            if (isLargeTemplate) {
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
