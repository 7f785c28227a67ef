// Stand-in for an ad SDK internal (not served): the ad source of a response.
package ads;

public final class AdSource {
}
