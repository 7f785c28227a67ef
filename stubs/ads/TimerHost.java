// Stand-in for an ad SDK internal (not served): holds a pausable timer.
package ads;

public final class TimerHost {
    public final PausableTimer timer;

    public TimerHost(PausableTimer timer) {
        this.timer = timer;
    }
}
