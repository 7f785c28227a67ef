/* Stand-in for Unity Ads' GMA-SCAR adapter internals: AdLoadListener. */
package requests;

public interface AdLoadListener {
    void onAdLoaded();
}
