/*
 * Produces signal type 18 asynchronously. It submits a SignalTask that holds this provider to the
 * given executor and returns the resulting future.
 */
package ads;

import android.content.Context;

public final class SignalProvider implements SignalBuilder {
    public final Context context;
    public final FutureExecutor taskExecutor;

    @Override
    public final int getSignalType() {
        return 18;
    }

    public SignalProvider(Context context, FutureExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final async.ResultFuture buildSignal() {
        SignalTask task = new SignalTask(this);
        return this.taskExecutor.submit(task);
    }
}
