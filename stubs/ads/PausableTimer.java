// Stand-in for an ad SDK internal (not served): a timer whose pending task can be paused and resumed.
package ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableTimer {
    public final ScheduledExecutorService scheduler;
    public final AppClock clock;
    public final Runnable task;
    public ScheduledFuture future;
    public long deadline;
    public long remaining = -1L;
    public boolean paused;

    public PausableTimer(ScheduledExecutorService scheduler, AppClock clock, Runnable task) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.task = task;
    }

    public synchronized void schedule(long delayMs) {
        deadline = clock.now() + delayMs;
        future = scheduler.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
