/*
 * Produces signal type 3 for a view, picking one of two executors by flag, and can describe the
 * view's chain of ancestors. buildSignal loads flags on every call. When the switch is on, it
 * submits a DispatchTask with code 1 to the main executor. Otherwise it submits a ViewSignalTask
 * with code 0 to the background executor.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public final class ViewSignalProvider implements SignalBuilder {
    public final FutureExecutor backgroundExecutor;
    public final FutureExecutor mainExecutor;
    public final Context context;
    public final SignalSource signalSource;
    public final View view;

    @Override
    public final int getSignalType() {
        return 3;
    }

    public ViewSignalProvider(FutureExecutor backgroundExecutor, FutureExecutor mainExecutor, Context context,
            SignalSource signalSource, ViewGroup viewGroup) {
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        this.context = context;
        this.signalSource = signalSource;
        this.view = viewGroup;
    }

    @Override
    public final async.ResultFuture buildSignal() {
        Flags.initialize(this.context);
        Flag flag = Flags.VIEW_SIGNAL_EXECUTOR_SWITCH;
        // The flag value is unboxed, so a missing registry entry would throw NullPointerException.
        if (((Boolean) config.FlagRegistry.INSTANCE.values.get(flag)).booleanValue()) {
            return this.mainExecutor.submit(new DispatchTask(this, 1));
        }
        return this.backgroundExecutor.submit(new ViewSignalTask(this, 0));
    }

    /** Describes each ancestor of the view by its class name and the index of the child inside it. */
    public final List getViewHierarchy() {
        ArrayList arrayList = new ArrayList();
        // A null view or a view with no parent yields an empty list.
        View view = this.view;
        while (view != null) {
            ViewParent parent = view.getParent();
            // The walk stops at a detached top, where getParent returns null.
            if (parent == null) {
                break;
            }
            // Holds -1 when the parent is not a ViewGroup; ViewGroup.indexOfChild also returns -1
            // if the view is not found.
            int indexOfChild = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(view) : -1;
            Bundle bundle = new Bundle();
            bundle.putString("type", parent.getClass().getName());
            bundle.putInt("index_of_child", indexOfChild);
            arrayList.add(bundle);
            // A parent that is not a View, such as the view root above an attached hierarchy, is
            // still recorded, and then the walk ends. Entries run from the innermost parent
            // outward.
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        return arrayList;
    }
}
