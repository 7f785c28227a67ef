// Stand-in for an ad SDK internal (not served): its shared executors.
package ads;

import java.util.concurrent.ForkJoinPool;

public final class AdExecutors {
    public static TaskExecutor background = new TaskExecutor(ForkJoinPool.commonPool());

    private AdExecutors() {
    }
}
