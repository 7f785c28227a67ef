/*
 * Retrofit interface; each method returns a Call that the caller runs or queues.
 */
package interfaces;

import api.AppListResponse;
import api.ConfigResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The config server's two requests: the ad config for a publisher code, and the promo app list
 * for an app name (empty for the whole list).
 */
public interface AppService {

    @GET("config")
    Call<ConfigResponse> fetchConfig(@Query("pub_id") int publisherCode);

    @GET("apps")
    Call<AppListResponse> fetchAppList(@Query("app_name") String appName);
}
