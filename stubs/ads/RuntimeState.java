// Stand-in for an ad SDK internal (not served): the app context and SDK version the runtime was started with.
package ads;

import android.content.Context;

public final class RuntimeState {
    public Context appContext;
    public Object sdkVersion;
}
