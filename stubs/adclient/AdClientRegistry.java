// Stand-in for an ad SDK internal (not served): the ad client's shared parts.
package adclient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final ClientFactory clientFactory = new ClientFactory();
    public final Utilities utilities = new Utilities();

    public static final class Utilities {
        /** Response headers as JSON: each named header with its value, a list of values as an array. */
        public JSONObject toJsonObject(Map headers) throws JSONException {
            JSONObject json = new JSONObject();
            if (headers == null) {
                return json;
            }
            for (Object o : headers.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (e.getKey() == null) {
                    continue;
                }
                Object v = e.getValue();
                json.put((String) e.getKey(), v instanceof List ? new JSONArray((List) v) : v);
            }
            return json;
        }
    }
}
