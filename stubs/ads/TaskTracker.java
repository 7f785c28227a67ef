// Stand-in for an ad SDK internal (not served): the completions waiting for tasks, guarded by a lock.
package ads;

import java.util.HashSet;
import java.util.Set;

public final class TaskTracker {
    public final Object lock = new Object();
    public final Set pendingCompletions = new HashSet();
}
