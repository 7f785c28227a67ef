// Stand-in for an ad SDK internal (not served): a state value that is reported to a listener.
package ads;

import java.util.function.Consumer;

public final class ConnectionState {
    public final Object value;
    public final Consumer listener;

    public ConnectionState(Object value, Consumer listener) {
        this.value = value;
        this.listener = listener;
    }

    public void report(Object value) {
        listener.accept(value);
    }
}
