// Stand-in for an ad SDK internal (not served): the task that carries a request and its payload.
package ads;

public final class RequestTask {
    public final PendingRequest request;
    public final String payload;
    public final int kind;

    public RequestTask(PendingRequest request, String payload, int kind) {
        this.request = request;
        this.payload = payload;
        this.kind = kind;
    }
}
