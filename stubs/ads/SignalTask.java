// Stand-in for an ad SDK internal (not served): the task that builds a signal; no signal data is collected here, so it is empty.
package ads;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class SignalTask implements Callable {
    public static final SignalTask instance = new SignalTask(null);

    public final Object owner;

    public SignalTask(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        return new Bundle();
    }
}
