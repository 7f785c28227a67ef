// Stand-in for an ad SDK internal (not served): its shared state.
package ads;

public final class Shared {
    public static final State state = new State();

    private Shared() {
    }

    public static final class State {
        public boolean enabled;
    }
}
