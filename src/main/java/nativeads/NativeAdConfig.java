package nativeads;

import android.app.Activity;

import app.ads.AdsHelper;

/**
 * The app's look for its ad views and its publisher code, handed to AdsHelper at start.
 */
public class NativeAdConfig {

    public NativeAdConfig(Activity activity, String publisherCode, int placeholderRes, int buttonRes, int tagRes,
                          int iconColorRes, int backgroundColorRes, String textColor, String extra) {
        AdsHelper.publisherCode = publisherCode;
        AdsHelper.pendingCount = placeholderRes;
        AdsHelper.sessionCount = buttonRes;
        AdsHelper.adPosition = tagRes;
        AdsHelper.adStatus = textColor;
    }
}
