// Stand-in for an ad SDK internal (not served): a provider of the context of its source.
package ads;

public final class ContextSupplier implements ValueProvider {
    public final Object source;

    public ContextSupplier(Object source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return ((ContextHolder) source).getContext();
    }
}
