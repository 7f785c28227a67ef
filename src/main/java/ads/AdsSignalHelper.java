/*
 * Shared helper that refreshes theme subscribers, creates KeyPairGenerator instances, builds a
 * bounded thread pool and turns an ad request log into JSON. The track-related methods
 * finishTracks, setSeekLookup and openTrack throw UnsupportedOperationException.
 */
package ads;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import adclient.AdClientRegistry;
import adclient.FlagRegistry;

public class AdsSignalHelper implements ItemAction, EngineFactory, AdMobGmListener, ThemeBinder {

    /**
     * The class has no fields, so one instance serves every caller.
     */
    public static final AdsSignalHelper INSTANCE = new AdsSignalHelper();

    @Override
    public void accept(Object object) {
        ((ThemeSubscriber) object).refresh();
    }

    @Override
    public void finishTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        KeyPairGenerator keyPairGenerator;
        // A null provider uses KeyPairGenerator.getInstance(algorithm), which picks the first
        // installed provider supporting the algorithm; otherwise the given provider is required.
        if (provider == null) {
            keyPairGenerator = KeyPairGenerator.getInstance(algorithm);
        } else {
            keyPairGenerator = KeyPairGenerator.getInstance(algorithm, provider);
        }
        return keyPairGenerator;
    }

    /**
     * Core and maximum size both equal threads, and allowCoreThreadTimeOut lets every thread exit
     * after 60 seconds idle, so an idle pool holds none. The unbounded queue makes extra tasks
     * wait instead of being rejected, and the unconfigurable wrapper stops callers from resizing
     * the pool.
     */
    public ExecutorService newThreadPoolExecutor(int threads, ThreadFactory threadFactory) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public void setSeekLookup(SeekLookup seekLookup) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AdConfig openTrack(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public JSONObject toJson(Object obj) throws JSONException {
        // The argument must be an AdRequestLog; any other type raises ClassCastException.
        AdRequestLog log = (AdRequestLog) obj;
        JSONObject json = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        // The request URL and POST body are written only when the INCLUDE_REQUEST_URL flag is
        // true; base URL, signals, all response fields and flags are always included.
        if (((Boolean) FlagRegistry.instance.flagStore.get(Flags.INCLUDE_REQUEST_URL)).booleanValue()) {
            request.put("ad_request_url", log.request.requestUrl);
            request.put("ad_request_post_body", log.request.postBody);
        }
        request.put("base_url", log.request.baseUrl);
        request.put("signals", log.signals);
        response.put("body", log.response.body);
        response.put("headers", AdClientRegistry.instance.utilities.toJsonObject(log.response.headers));
        response.put("response_code", log.response.responseCode);
        response.put("latency", log.response.latency);
        json.put("request", request);
        json.put("response", response);
        json.put("flags", log.request.flags);
        return json;
    }
}
