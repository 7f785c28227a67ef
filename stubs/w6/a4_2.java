/* Stand-in for Google Mobile Ads client internals (obfuscated name): the request converter (a = instance and convert). */
package w6;

import android.content.Context;

public class a4_2 {
    public static final a4_2 a = new a4_2();

    public j2_2 a(Context context, j2_2 request) {
        return request;
    }
}
