// Stand-in for an ad SDK internal (not served): a provider of the app context.
package ads;

import android.content.Context;

public final class ContextFactory implements Provider {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
