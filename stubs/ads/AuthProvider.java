// Stand-in for an ad SDK internal (not served): keeps the requests waiting for an answer, by id.
package ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AuthProvider {
    public final Map pendingRequests = new ConcurrentHashMap();
}
