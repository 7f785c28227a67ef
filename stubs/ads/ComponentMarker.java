// Stand-in for an ad SDK internal (not served): a component.
package ads;

public interface ComponentMarker {
}
