package listeners;

/**
 * The download screen's listener kept by the session (AppSession.uiListener).
 */
public interface DownloadListener {
}
