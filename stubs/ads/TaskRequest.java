// Stand-in for an ad SDK internal (not served): a payload and its request type.
package ads;

public final class TaskRequest {
    public final Payload payload;
    public final int type;

    public TaskRequest(Payload payload, int type) {
        this.payload = payload;
        this.type = type;
    }
}
