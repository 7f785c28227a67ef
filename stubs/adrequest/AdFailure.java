/* Stand-in for Google Mobile Ads: AdError (renamed name the app uses). */
package adrequest;

public class AdFailure {
    public final int code;
    public final String message;

    /**
     * Takes no domain, unlike Google Mobile Ads' AdError, whose constructor also requires one.
     */
    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
