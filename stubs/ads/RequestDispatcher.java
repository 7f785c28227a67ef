// Stand-in for an ad SDK internal (not served): keeps request tasks by request code until they are flushed.
package ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestDispatcher {
    public final Map registered = new LinkedHashMap();
    public final Map flushed = new LinkedHashMap();

    public synchronized void register(int code, RequestTask task) {
        registered.put(code, task);
    }

    public synchronized void flush() {
        flushed.putAll(registered);
        registered.clear();
    }
}
