// Stand-in for an ad SDK internal (not served): shows an ad's dialog and logs what the user does with it.
package ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialogPresenter {
    public final String requestId;
    public final DialogTracker dialogTracker = new DialogTracker();
    public final List events = new ArrayList();

    public DialogPresenter(String requestId) {
        this.requestId = requestId;
    }

    public void logEvent(String requestId, String name, Map params) {
        events.add(name + " " + requestId + " " + params);
    }

    public static final class DialogTracker {
        public final List dismissed = new ArrayList();

        public void recordDismiss(String requestId) {
            dismissed.add(requestId);
        }
    }
}
