/*
 * Checks the JSON side of ad signals: a reader that turns a stream into a JSON object, and the
 * serialisation of a request log. The log's request URL and post body depend on a process-wide
 * flag. It also checks the helper's thread pool and key pair generator factories.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignalJsonTest {

    /**
     * The flag lives in a shared registry, so it is reset after each test to stop the URL case
     * from leaking into the others.
     */
    @After
    public void resetFlag() {
        config.FlagRegistry.INSTANCE.values.put(Flags.INCLUDE_REQUEST_URL, Boolean.FALSE);
    }

    private static JSONObject read(Object in) throws Exception {
        // transform returns an object whose get yields the parsed JSONObject.
        return (JSONObject) SignalJsonReader.INSTANCE.transform(in).get();
    }

    @Test
    public void readerParsesTheStreamAndFallsBackToAnEmptyObject() throws Exception {
        assertEquals(1, read(new ByteArrayInputStream("{\"a\":1}".getBytes(StandardCharsets.UTF_8))).getInt("a"));
        // Null input and unparsable text both give an empty object instead of an error.
        assertEquals(0, read(null).length());
        assertEquals(0, read(new ByteArrayInputStream("not json".getBytes(StandardCharsets.UTF_8))).length());
    }

    @Test
    public void toJsonWritesTheRequestLogAndTheUrlOnlyWhenTheFlagIsOn() throws Exception {
        AdRequestLog.Request request = new AdRequestLog.Request();
        request.requestUrl = "https://ads.test/req";
        request.postBody = "body";
        request.baseUrl = "https://ads.test/";
        request.flags = new JSONObject().put("f", true);
        AdRequestLog.Response response = new AdRequestLog.Response();
        response.body = "{}";
        Map headers = new HashMap();
        headers.put("X-A", Arrays.asList("1", "2"));
        response.headers = headers;
        response.responseCode = 200;
        response.latency = 35;
        // The third constructor argument shows up as the request's signals object.
        AdRequestLog log = new AdRequestLog(request, response, new JSONObject().put("s", 1));

        JSONObject json = AdsSignalHelper.INSTANCE.toJson(log);
        JSONObject req = json.getJSONObject("request");
        // With the flag at false, the request URL is left out while the base URL is still written.
        assertFalse(req.has("ad_request_url"));
        assertEquals("https://ads.test/", req.getString("base_url"));
        assertEquals(1, req.getJSONObject("signals").getInt("s"));
        JSONObject res = json.getJSONObject("response");
        assertEquals(200, res.getInt("response_code"));
        assertEquals(35, res.getLong("latency"));
        // A header with several values becomes a JSON array that keeps their order.
        assertEquals("2", res.getJSONObject("headers").getJSONArray("X-A").getString(1));
        assertTrue(json.getJSONObject("flags").getBoolean("f"));

        // Turning the flag on adds both the request URL and the post body.
        config.FlagRegistry.INSTANCE.values.put(Flags.INCLUDE_REQUEST_URL, Boolean.TRUE);
        req = AdsSignalHelper.INSTANCE.toJson(log).getJSONObject("request");
        assertEquals("https://ads.test/req", req.getString("ad_request_url"));
        assertEquals("body", req.getString("ad_request_post_body"));
    }

    @Test
    public void poolAndKeyPairGenerator() throws Exception {
        // The pool only needs to run one task and terminate within five seconds after shutdown.
        ExecutorService pool = AdsSignalHelper.INSTANCE.newThreadPoolExecutor(2, Executors.defaultThreadFactory());
        assertEquals(6, (int) pool.submit(() -> 6).get());
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        // Even with null as the second argument, the call yields a generator for EC.
        assertEquals("EC", ((KeyPairGenerator) AdsSignalHelper.INSTANCE.getInstance("EC", null)).getAlgorithm());
    }
}
