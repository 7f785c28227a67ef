// Stand-in for an ad SDK internal (not served): an ad error as the ad service sends it.
package adclient;

public final class AdErrorParcel {
    public final int code;
    public final String message;

    public AdErrorParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public AdError toAdError() {
        return new AdError(code, message);
    }
}
