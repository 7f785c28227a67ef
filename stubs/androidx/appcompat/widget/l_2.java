// Stand-in for R8-merged helpers of an ad SDK (no library has these members): a provider body that makes a new value.
package androidx.appcompat.widget;

public final class l_2 {
    private l_2() {
    }

    public static Object f() {
        return new Object();
    }
}
