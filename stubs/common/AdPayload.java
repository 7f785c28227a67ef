package common;

/** Stand-in for the Google Mobile Ads mediation error, turned into the form sent to the remote listener. */
public class AdPayload {
    public final String message;

    public AdPayload(String message) {
        this.message = message;
    }

    public Object toRemote() {
        return message;
    }
}
