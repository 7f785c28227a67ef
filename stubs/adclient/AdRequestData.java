// Stand-in for an ad SDK internal (not served): the app's ad request.
package adclient;

public final class AdRequestData {
}
