package mediation;

/** Stand-in for a loaded mediation ad handed to the Google Mobile Ads adapter callback (type only). */
public class FbInterstitialLoadListener {
}
