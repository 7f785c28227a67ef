/*
 * The constructor only copies its arguments into AdsHelper's static fields, so it must run before
 * any code that reads them. The instance itself keeps nothing.
 */
package nativeads;

import android.content.Context;

import app.ads.AdsHelper;

/**
 * Set up by the splash screen: the publisher code the config is fetched for and the look of the
 * app's own ad views (placeholder image, button and tag backgrounds, icon background, text colour).
 */
public class NativeAdConfig {

    public NativeAdConfig(Context context, String publisherCode, int placeholderRes, int buttonBackgroundRes,
                          int tagBackgroundRes, int iconBackgroundRes, int secondColorRes, String textColor, String extra) {
        AdsHelper.publisherCode = publisherCode;
        AdsHelper.pendingCount = placeholderRes;
        AdsHelper.sessionCount = buttonBackgroundRes;
        AdsHelper.adPosition = tagBackgroundRes;
        AdsHelper.iconBackgroundRes = iconBackgroundRes;
        // A null or empty text colour leaves AdsHelper.adStatus as it was.
        if (textColor != null && !textColor.isEmpty()) {
            AdsHelper.adStatus = textColor;
        }
    }
}
