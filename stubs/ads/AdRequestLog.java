// Stand-in for an ad SDK internal (not served): the record of one ad request and its response.
package ads;

import org.json.JSONObject;

import java.util.Map;

public final class AdRequestLog {
    public final Request request;
    public final Response response;
    public final JSONObject signals;

    public AdRequestLog(Request request, Response response, JSONObject signals) {
        this.request = request;
        this.response = response;
        this.signals = signals;
    }

    public static final class Request {
        public String requestUrl;
        public String postBody;
        public String baseUrl;
        public JSONObject flags;
    }

    public static final class Response {
        public String body;
        public Map headers;
        public int responseCode;
        public long latency;
    }
}
