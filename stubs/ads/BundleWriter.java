// Stand-in for an ad SDK internal (not served): writes a value into a bundle.
package ads;

public interface BundleWriter {
    void writeNativeVersion(Object bundle);
}
