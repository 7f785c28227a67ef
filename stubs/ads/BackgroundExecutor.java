// Stand-in for an ad SDK internal (not served): its background executor.
package ads;

public interface BackgroundExecutor {
}
