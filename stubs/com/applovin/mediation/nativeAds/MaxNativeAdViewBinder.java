/* Stand-in for AppLovin MAX: MaxNativeAdViewBinder and its Builder. */
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdViewBinder {
    final View view;

    MaxNativeAdViewBinder(View view) {
        this.view = view;
    }

    /**
     * Every id setter ignores its id in this stub, so no title, body, icon, media or button view
     * gets bound; the real builder records each id for rendering.
     */
    public static class Builder {
        private final View view;

        public Builder(View view) {
            this.view = view;
        }

        public Builder setTitleTextViewId(int id) {
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(view);
        }
    }
}
