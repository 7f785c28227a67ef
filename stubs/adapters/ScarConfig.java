/* Stand-in for Unity Ads' GMA-SCAR adapter internals: ScarConfig. */
package adapters;

public class ScarConfig {
}
