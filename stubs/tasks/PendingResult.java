// Stand-in for an ad SDK internal (not served): a future result computed by a task.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PendingResult extends FutureTask implements futures.PendingResult {
    public PendingResult(Callable task) {
        super(task);
    }
}
