// Stand-in for an ad SDK internal (not served): an async step from one value to the next.
package ads;

public interface TaskFunction {
    Object apply(Object object) throws RenderException, LoadException;
}
