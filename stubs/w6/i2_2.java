/* Stand-in for Google Mobile Ads client internals (obfuscated name): the request builder (d = test devices). */
package w6;

import java.util.HashSet;

public class i2_2 {
    public final HashSet<String> d = new HashSet<>();
}
