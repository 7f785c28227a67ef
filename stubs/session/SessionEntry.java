// Stand-in for an ad SDK internal (not served): one session and its state.
package session;

public final class SessionEntry {
    public final State state = new State();

    public static final class State {
        public int status;
    }
}
