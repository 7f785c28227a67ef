/*
 * Builds a new Worker on each get call from a context, the SDK config, a scheduled executor
 * service and the shared background executor. The context comes from a ContextFactory cast rather
 * than from a provider get call. The config and service come from their providers' get results.
 */
package ads;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class WorkerFactory implements Factory {
  public final Provider contextProvider;

  public final Provider configProvider;

  public final Provider executorProvider;

  public WorkerFactory(Provider contextProvider, Provider configProvider, Provider executorProvider, Provider bgProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // contextProvider must be a ContextFactory, or this cast throws ClassCastException.
    Context context = ((ContextFactory) contextProvider).context();
    SdkConfig config = (SdkConfig) configProvider.get();
    ScheduledExecutorService service = (ScheduledExecutorService) executorProvider.get();
    TaskExecutor backgroundExecutor = AdExecutors.background;
    // A null background executor throws NullPointerException before any Worker is created.
    Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
    return new Worker(context, config, service, backgroundExecutor);
  }
}
