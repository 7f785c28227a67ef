// Stand-in for an ad SDK internal (not served): session status helpers.
package ads;

public final class StatusUtils {
    private StatusUtils() {
    }

    public static boolean matches(int status, int storedStatus) {
        return status == storedStatus;
    }
}
