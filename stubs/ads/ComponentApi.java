// Stand-in for an ad SDK internal (not served): its component.
package ads;

public interface ComponentApi {
}
