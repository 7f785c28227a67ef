// Stand-in for an ad SDK internal (not served): the task that builds a signal; no signal data is collected here, so it is empty.
package ads;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ProviderTask implements Callable {
    public final Object owner;
    public final int kind;

    public ProviderTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new Bundle();
    }
}
