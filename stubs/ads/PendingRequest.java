// Stand-in for an ad SDK internal (not served): a request waiting for its result.
package ads;

public final class PendingRequest {
}
