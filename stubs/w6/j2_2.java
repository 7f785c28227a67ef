/* Stand-in for Google Mobile Ads client internals (obfuscated name): the built ad request. */
package w6;

import java.util.Set;

public class j2_2 {
    public final Set<String> testDevices;

    public j2_2(i2_2 builder) {
        testDevices = builder.d;
    }
}
