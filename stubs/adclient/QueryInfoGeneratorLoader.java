// Stand-in for an ad SDK internal (not served): loads the query-info generator from the ad service module; that module is not on this device, so none loads.
package adclient;

import android.content.Context;

public final class QueryInfoGeneratorLoader {
    public final Context context;
    public final Object adapterFactory;

    public QueryInfoGeneratorLoader(Context context, Object adapterFactory) {
        this.context = context;
        this.adapterFactory = adapterFactory;
    }

    public Object load(Context context, boolean remote) {
        return null;
    }
}
