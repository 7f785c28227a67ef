/* Stand-in for Google Mobile Ads: FullScreenContentCallback (renamed name the app uses). */
package adcallback;

import adrequest.AdFailure;

public abstract class ContentCallback {
    public void onDismissed() {
    }

    public void onShowFailed(AdFailure error) {
    }

    public void onShown() {
    }
}
