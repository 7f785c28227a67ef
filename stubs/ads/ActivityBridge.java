// Stand-in for an ad SDK internal (not served): links a request to the listener of its dialog.
package ads;

public final class ActivityBridge {
    public Object listener;
}
