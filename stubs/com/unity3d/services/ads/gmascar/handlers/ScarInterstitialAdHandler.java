/* Stand-in for Unity Ads: ScarInterstitialAdHandler, receiver of a SCAR interstitial ad's events. */
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
