// Stand-in for R8-merged helpers of an ad SDK (no library has these members): an outlined three-part string concatenation.
package androidx.appcompat.widget;

public final class w0_2 {
    private w0_2() {
    }

    public static String c(String a, String b, String c) {
        return a + b + c;
    }
}
