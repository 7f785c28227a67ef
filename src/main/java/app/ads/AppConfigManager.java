/*
 * Builds Retrofit clients against a base URL recovered through ToolsJsonData.decrypt and sends
 * three kinds of request. The constructor fetches the config for AdsHelper.publisherCode and hands
 * the reply to ConfigFetchCallback, which in turn calls loadTranslations and loadAdConfig. Results
 * are kept either as SecurePrefs string entries or as rows in AppListLoader's Translate_lang
 * table. Each method builds its own lenient Gson, its own OkHttp client with 60-second connect and
 * read timeouts, and its own Retrofit instance, and reassigns the shared baseUrl field before
 * using it. The fetch status reaches the UI as a 555 message on AdSdkManager.handler.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import api.AppListLoader;
import api.AppListResponse;
import api.ConfigResponse;
import interfaces.AppService;
import selnolix.progress.lists.data.ToolsJsonData;

public class AppConfigManager {

    // The prior value comes from the "config.base.url" setting; decrypt below replaces it when it can.
    public String baseUrl = System.getProperty("config.base.url");
    public Context context;
    /**
     * Null until a translations response arrives, then replaced by a fresh AppListLoader on each
     * such response.
     */
    public AppListLoader dbHelper;

    /**
     * Holds every persisted config value; it is created before any request is sent, so the
     * callbacks can always use it.
     */
    public SecurePrefs prefs;
    public ToolsJsonData toolsData = new ToolsJsonData();

    /**
     * Sends the config request asynchronously, so the constructor returns before any reply arrives
     * and the outcome comes later through ConfigFetchCallback.
     */
    public AppConfigManager(Context appContext) {
        this.context = appContext;
        prefs = new SecurePrefs(appContext);
        GsonBuilder jsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept replies that are not strictly well-formed JSON.
        jsonBuilder.setLenient();
        Gson json = jsonBuilder.create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient client = clientBuilder.build();

        // If decrypt throws, the error is only logged and baseUrl keeps its prior value.
        try {
            baseUrl = new String(
                    toolsData.decrypt(
                            "928DF7A6C42B6A8E6AD556F24CFCA7BDD8C1C1D37687372DC2F3CDFC948F1675D554E7E2E09A9A8C6BCEE9CE1A1D2C3D"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        // baseUrl must be non-null by this point; trim removes surrounding whitespace, and
        // Retrofit.Builder.baseUrl throws if the result is not a valid HTTP URL, which is not
        // caught here.
        builder.baseUrl(baseUrl.trim());

        GsonConverterFactory converterFactory = GsonConverterFactory.create(json);
        builder.addConverterFactory(converterFactory);
        builder.client(client);

        // This factory only affects service methods that return RxJava types; the Call-returning
        // methods used here go through Retrofit's built-in adapter.
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        builder.addCallAdapterFactory(callAdapterFactory);

        Retrofit retrofit = builder.build();
        AppService service = retrofit.create(AppService.class);

        // A publisherCode that is not numeric throws NumberFormatException out of the constructor
        // before any request is sent.
        Call<ConfigResponse> call = service.fetchConfig(Integer.parseInt(AdsHelper.publisherCode));

        // The callback keeps this manager so it can reach prefs and context and start the
        // follow-up requests.
        call.enqueue(new ConfigFetchCallback(this));

    }

    /**
     * The message pairs what 555 with a Boolean obj, which is exactly what ResultHandler checks;
     * if AdSdkManager.handler is still null, the status is dropped.
     */
    public static void sendFetchStatus(AppConfigManager appConfigManager, boolean b) {
        Message message = new Message();
        message.what = 555;
        message.obj = b;
        Handler handler = AdSdkManager.handler;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    public static Context getContext(AppConfigManager appConfigManager) {
        return appConfigManager.context;
    }

    /**
     * Requests the app list filtered by appName (ConfigFetchCallback passes the acckey value) and
     * copies the first entry's name, package, short description, logo and promo banner into the
     * ads* keys.
     */
    public void loadAdConfig(String appName) {
        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.setLenient();
        Gson json = jsonBuilder.create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient client = clientBuilder.build();

        try {
            baseUrl = new String(
                    toolsData.decrypt(
                            "928DF7A6C42B6A8E6AD556F24CFCA7BDD8C1C1D37687372DC2F3CDFC948F1675D554E7E2E09A9A8C6BCEE9CE1A1D2C3D"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl.trim());

        GsonConverterFactory converterFactory = GsonConverterFactory.create(json);
        builder.addConverterFactory(converterFactory);

        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.client(client);

        Retrofit retrofit = builder.build();
        AppService service = retrofit.create(AppService.class);
        Call<AppListResponse> call = service.fetchAppList(appName);

        call.enqueue(new Callback<AppListResponse>() {
            @Override
            public void onFailure(Call<AppListResponse> call, Throwable error) {
                // Retrofit on Android delivers enqueue callbacks on the main thread, so a Toast
                // can be shown directly here.
                Toast.makeText(context, "fail to load", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
                // A missing body or an empty list leaves the previously stored ads* values
                // untouched; when several entries come back, only the first is used.
                if (response.body() != null && response.body().getResponse().size() > 0) {
                    SecurePrefs securePrefs = AppConfigManager.this.prefs;
                    String value = response.body().getResponse().get(0).getAppName();


                    securePrefs.editor.putString("adsappname", value).commit();
                    securePrefs = AppConfigManager.this.prefs;
                    value = response.body().getResponse().get(0).getPackageName();

                    securePrefs.editor.putString("adspackagename", value).commit();
                    securePrefs = AppConfigManager.this.prefs;
                    value = response.body().getResponse().get(0).getShortDescription();

                    securePrefs.editor.putString("adsshortd", value).commit();
                    securePrefs = AppConfigManager.this.prefs;
                    value = response.body().getResponse().get(0).getLogo();

                    securePrefs.editor.putString("adslogo", value).commit();
                    securePrefs = AppConfigManager.this.prefs;
                    value = response.body().getResponse().get(0).getPromoBanner();

                    securePrefs.editor.putString("adsbanner", value).commit();
                }
            }
        });
    }


    /**
     * Fetches the unfiltered app list and rebuilds Translate_lang from it, matching entries to ids
     * by parsing each entry's aid.
     */
    public void loadTranslations() {
        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.setLenient();
        Gson json = jsonBuilder.create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient client = clientBuilder.build();

        try {
            baseUrl = new String(
                    toolsData.decrypt(
                            "928DF7A6C42B6A8E6AD556F24CFCA7BDD8C1C1D37687372DC2F3CDFC948F1675D554E7E2E09A9A8C6BCEE9CE1A1D2C3D"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl.trim());

        GsonConverterFactory converterFactory = GsonConverterFactory.create(json);
        builder.addConverterFactory(converterFactory);

        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.client(client);

        Retrofit retrofit = builder.build();
        AppService service = retrofit.create(AppService.class);
        Call<AppListResponse> call = service.fetchAppList("");

        call.enqueue(new Callback<AppListResponse>() {

            @Override
            public void onFailure(Call<AppListResponse> call, Throwable error) {
                Toast.makeText(context, "fail to load", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {


                // The delete comes after this check, so a reply with no body keeps the existing
                // Translate_lang rows.
                if (response.body() == null) {
                    return;
                }
                // A new helper is created for each response and stored in dbHelper, which the
                // insert loop reads back.
                AppListLoader loader = new AppListLoader(context);
                AppConfigManager.this.dbHelper = loader;
                SQLiteDatabase database = loader.getWritableDatabase();
                // Clearing first means the table holds only rows from this reply; a reply with no
                // aid in the range leaves it empty.
                database.execSQL("delete from Translate_lang");
                // store at most one entry for each id from 13 to 23
                for (int aid = 13; aid < 24; aid++) {
                    // The scan restarts from index 0 for each id; with aids [15, 13, 13] and aid
                    // 13, index 1 is inserted and the break skips index 2.
                    int index = 0;
                    while (index < response.body().getResponse().size()) {
                        // An aid that is not numeric throws NumberFormatException out of this
                        // callback after the table has already been cleared.
                        if (aid != Integer.parseInt(response.body().getResponse().get(index).getAid())) {
                            index++;
                            continue;
                        }
                        SQLiteOpenHelper helper = AppConfigManager.this.dbHelper;
                        String appName = response.body().getResponse().get(index).getAppName();
                        String packageName = response.body().getResponse().get(index).getPackageName();
                        String appShortDiscription = response.body().getResponse().get(index).getShortDescription();
                        String appStatus = response.body().getResponse().get(index).getAppStatus();
                        String jsonData = response.body().getResponse().get(index).getJsonData();
                        String logo = response.body().getResponse().get(index).getLogo();
                        String promoBanner = response.body().getResponse().get(index).getPromoBanner();
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("AppName", appName);
                        values.put("PackageName", packageName);
                        values.put("ShortDiscription", appShortDiscription);
                        values.put("app_status", appStatus);
                        values.put("json_data", jsonData);
                        values.put("Logo", logo);
                        values.put("PromoBanner", promoBanner);
                        writableDatabase.insert("Translate_lang", null, values);
                        // Ends the scan for this id, so a later entry with the same aid is never
                        // inserted.
                        break;
                    }
                }


            }
        });
    }

}
