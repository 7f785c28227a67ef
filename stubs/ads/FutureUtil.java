// Stand-in for an ad SDK internal (not served): future helpers.
package ads;

import futures.PendingResult;

public final class FutureUtil {
    private FutureUtil() {
    }

    /** A future that already holds value. */
    public static PendingResult immediate(Object value) {
        tasks.PendingResult result = new tasks.PendingResult(() -> value);
        result.run();
        return result;
    }
}
