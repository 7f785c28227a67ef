// Stand-in for an ad SDK internal (not served): a dialog's cancel listener with the screen that hosts it.
package ads;

public final class DialogInterfaceOnCancelListener {
    public final Host host;

    public DialogInterfaceOnCancelListener(Host host) {
        this.host = host;
    }

    public static final class Host {
        public final Object activity;

        public Host(Object activity) {
            this.activity = activity;
        }
    }
}
