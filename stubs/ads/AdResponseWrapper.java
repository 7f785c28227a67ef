package ads;

import mediation.FbInterstitialLoadListener;

/** Stand-in for the Google Mobile Ads wrapper that hands a loaded mediation ad to the remote listener. */
public class AdResponseWrapper {
    public final FbInterstitialLoadListener ad;

    public AdResponseWrapper(FbInterstitialLoadListener ad) {
        this.ad = ad;
    }
}
