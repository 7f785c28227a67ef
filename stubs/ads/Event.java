// Stand-in for an ad SDK internal (not served): an event.
package ads;

public interface Event {
}
