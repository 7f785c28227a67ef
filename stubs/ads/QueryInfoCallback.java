// Stand-in for an ad SDK internal (not served): passes the ad service's query-info answer to the app's callback.
package ads;

import callbacks.AdEventCallback;

public final class QueryInfoCallback {
    public final AdEventCallback callback;

    public QueryInfoCallback(AdEventCallback callback) {
        this.callback = callback;
    }
}
