/*
 * Runs one of three deferred actions chosen by kind, with first and second holding that action's
 * two operands: it submits a request to the activity's dispatcher, reports a throwable, or tracks
 * a view when a flag allows it.
 */
package ads;

import android.view.View;

import config.FlagRegistry;

import java.util.Objects;

public final class ActionTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public ActionTask(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActivityBridge bridge = (ActivityBridge) first;
                String str = (String) this.second;
                Objects.requireNonNull(bridge);
                int sdkInt = BuildInfo.sdkInt;
                // Reaches the activity through bridge.listener's host. The request is stored in
                // pendingRequests and its task is registered under the same key, 1019, before
                // flush.
                MainActivity4 mainActivity = (MainActivity4) ((DialogInterfaceOnCancelListener) bridge.listener).host.activity;
                PendingRequest request = mainActivity.nextRequest();
                RequestTask task = new RequestTask(request, str, 9);
                mainActivity.pendingRequests.put(1019, request);
                RequestDispatcher dispatcher = mainActivity.dispatcher;
                dispatcher.register(1019, task);
                dispatcher.flush();
                return;
            case 1:
                AttributionReporter reporter = (AttributionReporter) this.first;
                Throwable th = (Throwable) this.second;
                (reporter.errorReporter = ErrorReporters.forContext(reporter.context)).report(th, "AttributionReporting");
                return;
            default:
                Flag flag = Flags.viewReporting;
                // Any other kind tracks the view only when both the flag and Shared.state.enabled
                // are true. A null flag value would throw on unboxing.
                if (((Boolean) FlagRegistry.instance.flags.get(flag)).booleanValue() && Shared.state.enabled) {
                    View view = (View) this.second;
                    ((ViewTracker) this.first).track(view);
                    return;
                }
                return;
        }
    }
}
