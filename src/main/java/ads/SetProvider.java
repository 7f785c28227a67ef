/*
 * Holds a dispatcher and a listener set. createFuture submits a new ProviderTask wrapping this
 * object to that dispatcher and returns its pending result, and getPriority always reports 27.
 */
package ads;

import android.content.Context;

import futures.PendingResult;

import java.util.Set;

public final class SetProvider
        implements FutureSource {
    public final TaskExecutor dispatcher;
    public final Set listeners;

    // The context is accepted but not kept.
    public SetProvider(TaskExecutor dispatcher, Context context, Set listeners) {
        this.dispatcher = dispatcher;
        this.listeners = listeners;
    }

    @Override
    public final PendingResult createFuture() {
        ProviderTask task = new ProviderTask(this, 2);
        return dispatcher.submit(task);
    }

    @Override
    public final int getPriority() {
        return 27;
    }
}
