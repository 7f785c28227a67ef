/* Stand-in for Google Mobile Ads (obfuscated name): LoadAdError. */
package r6;

public class l_2 extends a_2 {
    public l_2(int code, String message) {
        super(code, message);
    }

    public static l_2 noFill() {
        return new l_2(3, "No fill.");
    }
}
