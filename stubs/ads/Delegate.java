// Stand-in for an ad SDK internal (not served): a delegate.
package ads;

public interface Delegate {
}
