/*
 * Forwards rewarded-ad events to two optional listeners: earned rewards go to fullScreenCallback
 * wrapped in a RewardItemWrapper, while click, impression, open, close and show-failure events go
 * to callback. Each forward is skipped while its listener is null, and the method for numeric
 * failure codes forwards nothing.
 */
package ads;

import adapi.RewardListener;
import adclient.AdErrorParcel;
import callbacks.AdEventCallback;

public final class AdCallbackAdapter extends RewardedAdCallbackStub {
    public RewardListener fullScreenCallback;
    public AdEventCallback callback;

    @Override
    public final void onUserEarnedReward(RewardItemParcel rewardItem) {
        if (fullScreenCallback != null) {
            fullScreenCallback.onReward(new RewardItemWrapper(rewardItem, 1));
        }
    }

    @Override
    public final void onAdClicked() {
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public final void onAdImpression() {
        if (callback != null) {
            callback.onImpression();
        }
    }

    @Override
    public final void onAdOpened() {
        if (callback != null) {
            callback.onOpened();
        }
    }

    @Override
    public final void onAdClosed() {
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public final void onAdFailedToShow(AdErrorParcel error) {
        if (callback != null) {
            // The error parcel is converted with toAdError before forwarding, so a null error with
            // a set callback would throw here.
            callback.onFailedToShow(error.toAdError());
        }
    }

    @Override
    public final void onAdFailedWithCode(int code) {
    }
}
