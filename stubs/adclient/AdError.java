// Stand-in for an ad SDK internal (not served): an ad error.
package adclient;

public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
