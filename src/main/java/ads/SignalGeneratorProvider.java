/*
 * Builds a new ContextSignalGenerator on every get call, from the context of the context
 * provider's source and the executor supplied by the settings provider.
 */
package ads;

public final class SignalGeneratorProvider implements ValueFactory {
    public final ValueProvider contextProvider;
    public final ValueProvider settingsProvider;

    public SignalGeneratorProvider(ValueProvider contextProvider, ValueProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ContextSignalGenerator get() {
        // contextProvider must be a ContextSupplier whose source is a ContextHolder, or these
        // casts fail.
        return new ContextSignalGenerator(new ContextSignalSource(((ContextHolder) ((ContextSupplier) contextProvider).source).getContext()), (BackgroundExecutor) settingsProvider.get());
    }
}
