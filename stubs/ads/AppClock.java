// Stand-in for an ad SDK internal (not served): its clock.
package ads;

public interface AppClock {
    long now();
}
