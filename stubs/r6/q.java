/* Stand-in for Google Mobile Ads (obfuscated name): RequestConfiguration. */
package r6;

import java.util.List;

public class q {
    /**
     * The arguments are dropped here, while RequestConfiguration keeps them for its getters.
     */
    public q(int childDirected, int underAge, String maxRating, List<String> testDeviceIds, int placement) {
    }
}
