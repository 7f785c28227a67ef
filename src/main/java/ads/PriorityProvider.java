/*
 * Signal source with a fixed priority of 20; fetch submits the shared SignalTask instance to the
 * given executor and returns its pending result.
 */
package ads;

public final class PriorityProvider implements SignalSource {
  public final TaskExecutor resourceSource;

  public PriorityProvider(TaskExecutor resourceSource) {
    this.resourceSource = resourceSource;
  }

  @Override
  public final int getPriority() {
    return 20;
  }

  @Override
  public final tasks.PendingResult fetch() {
    return resourceSource.submit(SignalTask.instance);
  }
}
