/* Stand-in for Google Mobile Ads (obfuscated name): InterstitialAdLoadCallback (b = failed, c = loaded). */
package z6;

public abstract class b_2 {
    public void b(r6.l_2 error) {
    }

    public void c(Object interstitialAd) {
    }
}
