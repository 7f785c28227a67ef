// Stand-in for an ad SDK internal (not served): runs tasks on an executor and hands back their future results.
package ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import async.ResultFuture;

public class FutureExecutor {
    public final Executor executor;

    public FutureExecutor(Executor executor) {
        this.executor = executor;
    }

    public ResultFuture submit(Callable task) {
        ResultFuture result = new ResultFuture(task);
        executor.execute(result);
        return result;
    }
}
