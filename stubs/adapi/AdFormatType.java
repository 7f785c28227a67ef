// Stand-in for an ad SDK internal (not served): the ad formats.
package adapi;

public enum AdFormatType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
