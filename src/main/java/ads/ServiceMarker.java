/*
 * Marker interface with no members of its own, extending ComponentMarker.
 */
package ads;

public interface ServiceMarker extends ComponentMarker {
}
