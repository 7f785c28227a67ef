// Stand-in for an ad SDK internal (not served): its background worker.
package ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class Worker {
    public final Context context;
    public final SdkConfig config;
    public final ScheduledExecutorService scheduler;
    public final TaskExecutor executor;

    public Worker(Context context, SdkConfig config, ScheduledExecutorService scheduler, TaskExecutor executor) {
        this.context = context;
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
