// Stand-in for an ad SDK internal (not served): a DI provider.
package ads;

public interface ValueProvider {
    Object get();
}
