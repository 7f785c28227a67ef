/*
 * Holds a SerialExecutor built over the given background executor, plus a main-thread executor
 * that posts each Runnable to a Handler on the main looper.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import workutils.SerialExecutor;

public class TaskExecutorImpl implements TaskExecutor {
    public final SerialExecutor serialExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // post only queues the command, so it runs later even when execute is called on the
            // main thread.
            mainHandler.post(command);
        }
    };

    public TaskExecutorImpl(Executor backgroundExecutor) {
        serialExecutor = new SerialExecutor(backgroundExecutor);
    }
}
