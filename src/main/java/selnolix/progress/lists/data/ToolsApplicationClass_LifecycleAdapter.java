package selnolix.progress.lists.data;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ToolsApplicationClass_LifecycleAdapter implements GeneratedAdapter {

    public final ToolsApplicationClass mReceiver;

    public ToolsApplicationClass_LifecycleAdapter(ToolsApplicationClass receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("appInResumeState", 1)) {
                mReceiver.appInResumeState();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("appInPauseState", 1)) {
                mReceiver.appInPauseState();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("appIndestoryState", 1)) {
                mReceiver.appIndestoryState();
            }
            return;
        }
    }
}
