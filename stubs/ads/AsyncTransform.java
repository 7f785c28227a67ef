// Stand-in for an ad SDK internal (not served): an async step from one value to the next.
package ads;

public interface AsyncTransform {
    futures.PendingResult transform(Object obj);
}
