/* Stand-in for Google Mobile Ads client internals (obfuscated name): the AdListener wrapper. */
package w6;

public class t3_2 {
    public final r6.d_2 a;

    public t3_2(r6.d_2 listener) {
        a = listener;
    }
}
