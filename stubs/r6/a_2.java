/* Stand-in for Google Mobile Ads (obfuscated name): AdError (a = code, b = message). */
package r6;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
