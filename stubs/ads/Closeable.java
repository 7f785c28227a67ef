// Stand-in for an ad SDK internal (not served): a closeable resource.
package ads;

public interface Closeable {
}
