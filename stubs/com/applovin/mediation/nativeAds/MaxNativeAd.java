/* Stand-in for AppLovin MAX: MaxNativeAd, as a merged click listener names it; type only. */
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
