/* Stand-in for Google Mobile Ads (obfuscated name): AdListener; b = onAdFailedToLoad. */
package r6;

public abstract class d_2 {
    /**
     * Only the failed-to-load callback exists here, while AdListener also has loaded, opened,
     * clicked, impression and closed callbacks.
     */
    public void b(l_2 error) {
    }
}
