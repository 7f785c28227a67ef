// Stand-in for an ad SDK internal (not served): maps a failure to a fallback result.
package ads;

public interface ResultFunction {
    Object apply(Object failure);
}
