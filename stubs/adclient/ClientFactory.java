// Stand-in for an ad SDK internal (not served): the client factory of the ad runtime.
package adclient;

public final class ClientFactory {
}
