// Stand-in for an ad SDK internal (not served): the app-facing callback of a full-screen ad and of a query-info request.
package callbacks;

import adclient.AdError;

public abstract class AdEventCallback {
    public void onClicked() {
    }

    public void onImpression() {
    }

    public void onOpened() {
    }

    public void onClosed() {
    }

    public void onFailedToShow(AdError error) {
    }

    public void onFailure(String message) {
    }
}
