// Stand-in for an ad SDK internal (not served): the ad service's rewarded-ad callback.
package ads;

import adclient.AdErrorParcel;

public abstract class RewardedAdCallbackStub {
    public abstract void onUserEarnedReward(RewardItemParcel rewardItem);

    public abstract void onAdClicked();

    public abstract void onAdImpression();

    public abstract void onAdOpened();

    public abstract void onAdClosed();

    public abstract void onAdFailedToShow(AdErrorParcel error);

    public abstract void onAdFailedWithCode(int code);
}
