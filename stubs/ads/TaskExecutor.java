// Stand-in for an ad SDK internal (not served): runs tasks on an executor and hands back their future results.
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.PendingResult;

public class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public PendingResult submit(Callable task) {
        PendingResult result = new PendingResult(task);
        executor.execute(result);
        return result;
    }
}
