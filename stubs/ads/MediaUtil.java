// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): small helpers.
package ads;

import java.util.Objects;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Index of the last element below value (or equal when inclusive) in a sorted array; -1 when
     * there is none, or 0 then when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // Inclusive with equal repeats gives the last one here; ExoPlayer gives the first.
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return stayInBounds ? Math.max(0, found) : found;
    }
}
