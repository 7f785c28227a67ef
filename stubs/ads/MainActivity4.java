// Stand-in for an ad SDK internal (not served): the activity that issues requests for results.
package ads;

import java.util.HashMap;
import java.util.Map;

public class MainActivity4 {
    public final Map pendingRequests = new HashMap();
    public final RequestDispatcher dispatcher = new RequestDispatcher();

    public PendingRequest nextRequest() {
        return new PendingRequest();
    }
}
