// Stand-in for an ad SDK internal (not served): a callback.
package ads;

public interface BaseCallback {
}
