/* Stand-in for Google Mobile Ads internals (obfuscated name): flag set-up (a = init for a context, q9 = a flag). */
package ads;

import android.content.Context;

public class tk {
    public static final ok q9 = new ok(Boolean.FALSE);

    public static void a(Context context) {
    }
}
