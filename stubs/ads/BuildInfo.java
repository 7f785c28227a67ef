// Stand-in for an ad SDK internal (not served): the device's SDK level.
package ads;

public final class BuildInfo {
    public static int sdkInt = android.os.Build.VERSION.SDK_INT;
}
