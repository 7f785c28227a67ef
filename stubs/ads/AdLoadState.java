package ads;

/** Stand-in for the ad SDK's load outcome: success flag and error. */
public class AdLoadState {
    public Throwable error;
    public boolean succeeded;

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }
}
