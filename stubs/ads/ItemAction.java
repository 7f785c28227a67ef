// Stand-in for an ad SDK internal (not served): turns a log record into JSON.
package ads;

public interface ItemAction {
    org.json.JSONObject toJson(Object obj) throws org.json.JSONException;
}
