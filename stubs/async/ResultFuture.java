// Stand-in for an ad SDK internal (not served): a future result computed by a task.
package async;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ResultFuture extends FutureTask {
    public ResultFuture(Callable task) {
        super(task);
    }
}
