package ads;

/** Stand-in for the ad SDK's load-finished callback. */
public interface AdLoadCallback {
    void onComplete(AdLoadState state);
}
