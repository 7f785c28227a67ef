/* Stand-in for Google Mobile Ads internals (obfuscated name): the native-ad-loaded listener wrapper. */
package ads;

public class ix {
    public final d7.b_2.c_2 a;

    public ix(d7.b_2.c_2 listener) {
        a = listener;
    }
}
