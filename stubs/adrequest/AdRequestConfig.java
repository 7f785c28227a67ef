/* Stand-in for Google Mobile Ads: AdRequest and its Builder (renamed name the app uses). */
package adrequest;

public class AdRequestConfig {
    /**
     * Ignores the builder, unlike Google Mobile Ads' AdRequest, which takes its settings from it.
     */
    public AdRequestConfig(Builder builder) {
    }

    public static class Builder {
    }
}
