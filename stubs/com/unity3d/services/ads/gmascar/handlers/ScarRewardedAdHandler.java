/* Stand-in for Unity Ads: ScarRewardedAdHandler, receiver of a SCAR rewarded ad's events. */
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
