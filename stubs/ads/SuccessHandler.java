package ads;

/** Stand-in for an ad SDK's internal result callback: a value, an error, or a value handed on. */
public interface SuccessHandler {
    void onResult(Object result);

    void onError(Throwable error);

    void accept(Object value);
}
