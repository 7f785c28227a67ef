/*
 * Receives the AppLovin SDK initialization callback and does nothing with it; the constructor
 * keeps no reference.
 */
package app.ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public SdkInitListener(AdSdkManager adSdkManager) {
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
    }
}
