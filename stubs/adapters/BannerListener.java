/* Stand-in for Unity Ads' GMA-SCAR adapter internals: BannerListener. */
package adapters;

public interface BannerListener {
    void onBannerLoaded();
}
