/*
 * Turns an input stream into an already-completed future holding a JSONObject. A null stream, or
 * one that fails to read or parse, yields an empty object, so this step never produces a failed
 * future.
 */
package ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

import adruntime.AdRuntime;
import adutil.TextUtil;
import futures.PendingResult;

public final class SignalJsonReader implements AsyncTransform {

    public static final SignalJsonReader INSTANCE = new SignalJsonReader();

    @Override
    public final PendingResult transform(Object obj) {
        JSONObject json;
        if (((InputStream) obj) == null) {
            json = new JSONObject();
        } else {
            try {
                json = new JSONObject(TextUtil.readAll(new InputStreamReader((InputStream) obj)));
            } catch (IOException | JSONException e) {
                json = new JSONObject();
                RuntimeState state = AdRuntime.instance.runtimeState;
                CrashReporter.getInstance(state.appContext, state.sdkVersion).report(e, "AdsServiceSignalTask.startAdsServiceSignalTask");
            }
        }
        return FutureUtil.immediate(json);
    }
}
