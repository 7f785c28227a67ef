// Stand-in for an ad SDK internal (not served): a DI factory.
package ads;

public interface ValueFactory {
    Object get();
}
