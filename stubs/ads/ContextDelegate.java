// Stand-in for an ad SDK internal (not served): a delegate bound to the app context.
package ads;

import android.content.Context;

public final class ContextDelegate implements Delegate {
    public final Context context;
    public final BaseDelegate delegate;

    public ContextDelegate(Context context, BaseDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
