package workutils;

import java.util.concurrent.Executor;

/** Stand-in for WorkManager's SerialExecutor as TaskExecutorImpl builds it over a background executor. */
public class SerialExecutor {
    /**
     * This only holds the executor, while WorkManager's SerialExecutor is itself an Executor that
     * runs tasks one at a time.
     */
    public final Executor executor;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }
}
