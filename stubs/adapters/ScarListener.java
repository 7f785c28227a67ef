/* Stand-in for Unity Ads' GMA-SCAR adapter internals: ScarListener. */
package adapters;

public interface ScarListener<T> {
    void onReady(T config);
}
