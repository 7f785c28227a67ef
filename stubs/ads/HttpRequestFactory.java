// Stand-in for an ad SDK internal (not served): makes HTTP requests for a context.
package ads;

import android.content.Context;

public final class HttpRequestFactory {
    public final Context context;

    public HttpRequestFactory(Context context) {
        this.context = context;
    }
}
