// Stand-in for an ad SDK internal (not served): the context signal generator.
package ads;

public final class ContextSignalGenerator {
    public final ContextSignalSource source;
    public final BackgroundExecutor executor;

    public ContextSignalGenerator(ContextSignalSource source, BackgroundExecutor executor) {
        this.source = source;
        this.executor = executor;
    }
}
