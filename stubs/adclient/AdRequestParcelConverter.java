// Stand-in for an ad SDK internal (not served): turns the app's request into a request parcel.
package adclient;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class AdRequestParcelConverter {
    public static final AdRequestParcelConverter instance = new AdRequestParcelConverter();

    public AdRequestParcel toParcel(Context context, AdRequestData data) {
        return new AdRequestParcel(8, -1L, new Bundle(), -1, new ArrayList(), false, -1, false, null, null, null,
                null, new Bundle(), new Bundle(), new ArrayList(), null, context.getPackageName(), false, null, -1,
                null, new ArrayList(), 60000, null, 0);
    }
}
