// Stand-in for an ad SDK internal (not served): a registered provider.
package ads;

public interface RegisteredProvider {
}
