// Stand-in for an ad SDK internal (not served): its start-up task; nothing to start here.
package util;

public class StartupTask implements Runnable {
    @Override
    public void run() {
    }
}
