// Stand-in for an ad SDK internal (not served): a listener of app start and search events.
package events;

public interface EventListener {
    void onEvent(boolean isStartUp, int flags, String searchWords, String inApkSearchWords);
}
