package app.concurrent;

/** Stand-in for the task-executor interface (WorkManager's TaskExecutor shape) that TaskExecutorImpl declares. */
public interface TaskExecutor {
}
