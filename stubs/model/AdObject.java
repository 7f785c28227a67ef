/* Stand-in for Unity Ads' GMA-SCAR adapter internals: AdObject, the cached ad of one request. */
package model;

public class AdObject {
}
