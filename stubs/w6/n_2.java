/* Stand-in for Google Mobile Ads client internals (obfuscated name): the ad-loader client. */
package w6;

public class n_2 {
}
