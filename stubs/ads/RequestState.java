// Stand-in for an ad SDK internal (not served): the state of one request.
package ads;

public final class RequestState {
    public boolean handled;
}
