// Stand-in for an ad SDK internal (not served): a composite handle.
package ads;

public final class CompositeHandle {
}
