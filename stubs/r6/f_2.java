/* Stand-in for Google Mobile Ads (obfuscated name): AdRequest and its Builder. */
package r6;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
