// Stand-in for an ad SDK internal (not served): told when a request's data is ready and when the validator page has loaded.
package ads;

public interface DataListener {
    void onDataReady(Object obj);

    void notifyValidatorLoaded(boolean loaded, int code, String url, String html);
}
