// Stand-in for an ad SDK internal (not served): the task that builds the view signal from the view's ancestors.
package ads;

import java.util.concurrent.Callable;

public final class ViewSignalTask implements Callable {
    public final ViewSignalProvider owner;
    public final int kind;

    public ViewSignalTask(ViewSignalProvider owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return owner.getViewHierarchy();
    }
}
