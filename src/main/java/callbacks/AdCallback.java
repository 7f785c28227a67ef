/*
 * Implemented by screens; onAdFinished carries no result, only the fact that the step has ended.
 */
package callbacks;

/** Called once an ad step is over (shown and closed, skipped or failed), so the screen goes on. */
public interface AdCallback {
    void onAdFinished();
}
