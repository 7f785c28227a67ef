/*
 * A FrameLayout that stores the ad object and the style handed to it. The setters only store
 * references and draw nothing.
 */
package selnolix.progress.lists.data;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.ConfigStub;

/**
 * Template view that holds a Google native ad in the native slots (large, medium and small variants in
 * tools_native_adapter_mob). It keeps the ad and the style it was given.
 */
public class ToolsCustomeTemplate extends FrameLayout {

    public d7.b_2 nativeAd;
    public ConfigStub styles;

    /**
     * Both constructors leave nativeAd and styles null until the setters run.
     */
    public ToolsCustomeTemplate(Context context) {
        super(context);
    }

    public ToolsCustomeTemplate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(ConfigStub styles) {
        this.styles = styles;
    }

    public void setNativeAd(d7.b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
