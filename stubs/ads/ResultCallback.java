// Stand-in for an ad SDK internal (not served): the callback of an async result; both outcomes may be ignored.
package ads;

public interface ResultCallback {
    default void onResult(Object result) {
    }

    default void onFailure(Throwable error) {
    }
}
