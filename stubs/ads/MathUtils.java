// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): time scaling.
package ads;

public final class MathUtils {
    private MathUtils() {
    }

    /** value * multiplier / divisor, dividing first where that is exact so large values keep their precision. */
    public static long scale(long value, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        }
        return (long) ((double) value * multiplier / divisor);
    }
}
