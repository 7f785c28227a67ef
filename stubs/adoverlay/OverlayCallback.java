// Stand-in for an ad SDK internal (not served): told when an overlay is dismissed.
package adoverlay;

public interface OverlayCallback {
    void onDismissed();
}
