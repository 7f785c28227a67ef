// Stand-in for an ad SDK internal (not served): asks whether a session is complete.
package session;

public interface SessionCheck {
    Object isSessionComplete();
}
