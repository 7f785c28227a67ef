/*
 * Implements d7.b_2.c_2 so that, given a d7.b_2 ad, it puts bannerView in the container and binds
 * the ad to a template. A video listener that only logs is attached when f().a() is true. The ad
 * is bound with ConfigStub styles to primaryTemplate when useMedium is set, otherwise to
 * secondaryTemplate. The steps match the inline listener in MaxNativeFallbackListener, with the
 * templates and view passed in rather than inflated here.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import selnolix.progress.lists.data.ToolsCustomeTemplate;

/**
 * Listener that shows a loaded native ad in one of two template views.
 */
public class NativeAdDisplayListener implements d7.b_2.c_2 {
    
    public final ViewGroup container;
    /**
     * Added to the container on load; addView throws IllegalStateException if bannerView already
     * has a parent.
     */
    public final View bannerView;
    public final boolean useMedium;
    /**
     * This class only makes the chosen template visible and never hides the other, so the caller
     * sets the starting visibility.
     */
    public final ToolsCustomeTemplate primaryTemplate;
    public final ToolsCustomeTemplate secondaryTemplate;
    
    public NativeAdDisplayListener(ViewGroup container, View bannerView, boolean useMedium,
                                   ToolsCustomeTemplate primaryTemplate, ToolsCustomeTemplate secondaryTemplate) {
        this.container = container;
        this.bannerView = bannerView;
        this.useMedium = useMedium;
        this.primaryTemplate = primaryTemplate;
        this.secondaryTemplate = secondaryTemplate;
    }
    
    @Override
    public void a(d7.b_2 d7bNativeAd) {
        Log.e("NativeAds", "Loaded");
        
        ConfigStub styles = new ConfigStub();
        // The container's contents are cleared first so bannerView is its only child.
        container.removeAllViews();
        container.addView(bannerView);
        
        // The video listener only logs lifecycle events.
        if (d7bNativeAd.f().a()) {
            d7bNativeAd.f().getVideoController().a(new r6.t_2.a_2() {
                @Override
                public void a() {
                    Log.d("MyApp", "Video Ended");
                }
                
                @Override
                public void b(boolean isMuted) {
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
        
        // useMedium selects primaryTemplate; otherwise secondaryTemplate receives the styles and
        // the ad.
        if (useMedium) {
            primaryTemplate.setVisibility(View.VISIBLE);
            primaryTemplate.setStyles(styles);
            primaryTemplate.setNativeAd(d7bNativeAd);
        } else {
            secondaryTemplate.setVisibility(View.VISIBLE);
            secondaryTemplate.setStyles(styles);
            secondaryTemplate.setNativeAd(d7bNativeAd);
        }
    }
}
