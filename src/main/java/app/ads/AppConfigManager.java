package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

import api.AppListLoader;
import api.AppListResponse;
import api.ConfigResponse;
import interfaces.AppService;
import selnolix.progress.lists.data.ToolsJsonData;

/**
 * Each request method rebuilds the same client, converter and decrypted base URL before sending.
 */
public class AppConfigManager {

    public String baseUrl = null;
    public Context context;
    public AppListLoader dbHelper;

    public SecurePrefs prefs;
    public ToolsJsonData toolsData = new ToolsJsonData();

    /**
     * Constructing this starts the config request immediately. prefs and context are assigned
     * first because ConfigFetchCallback reads them from this instance.
     */
    public AppConfigManager(Context appContext) {
        this.context = appContext;
        prefs = new SecurePrefs(appContext);
        sa.j_2 jsonBuilder = new sa.j_2();
        jsonBuilder.j = true;
        sa.i_2 json = jsonBuilder.a();

        ff.x_2.a_2 clientBuilder = new ff.x_2.a_2();
        // Both timeouts on the client are 60 seconds.
        clientBuilder.b(60L, TimeUnit.SECONDS);
        clientBuilder.a(60L, TimeUnit.SECONDS);
        ff.x_2 client = new ff.x_2(clientBuilder);

        // If decrypt throws, the error is only logged and baseUrl keeps its prior value. In the
        // constructor that value is null, so trim() below throws.
        try {
            baseUrl = new String(
                    toolsData.decrypt(
                            "928DF7A6C42B6A8E6AD556F24CFCA7BDD8C1C1D37687372DC2F3CDFC948F1675D554E7E2E09A9A8C6BCEE9CE1A1D2C3D"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        zf.y_2.b_2 builder = new zf.y_2.b_2();
        builder.a(baseUrl.trim());

        bg.a_2 converterFactory = new bg.a_2(json);
        builder.d.add(converterFactory);
        builder.c(client);

        ag.g_2 callAdapterFactory = ag.g_2.b(rd.a_2.a);
        builder.e.add(callAdapterFactory);

        zf.y_2 retrofit = builder.b();
        AppService service = retrofit.b(AppService.class);

        // publisherCode must parse as an int, or the constructor throws NumberFormatException
        // before any request is sent.
        zf.b_2<ConfigResponse> call = service.fetchConfig(Integer.parseInt(AdsHelper.publisherCode));

        call.x(new ConfigFetchCallback(this));

    }

    /**
     * Message 555 carries the fetch result as a Boolean. If AdSdkManager.handler is null, the
     * status is dropped.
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
     * Only the first entry of the reply is stored, under the "ads..." keys. An empty list stores
     * nothing, and a transport failure shows a toast.
     */
    public void loadAdConfig(String appName) {
        sa.j_2 jsonBuilder = new sa.j_2();
        jsonBuilder.j = true;
        sa.i_2 json = jsonBuilder.a();

        ff.x_2.a_2 clientBuilder = new ff.x_2.a_2();
        clientBuilder.b(60L, TimeUnit.SECONDS);
        clientBuilder.a(60L, TimeUnit.SECONDS);
        ff.x_2 client = new ff.x_2(clientBuilder);

        try {
            baseUrl = new String(
                    toolsData.decrypt(
                            "928DF7A6C42B6A8E6AD556F24CFCA7BDD8C1C1D37687372DC2F3CDFC948F1675D554E7E2E09A9A8C6BCEE9CE1A1D2C3D"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        zf.y_2.b_2 builder = new zf.y_2.b_2();
        builder.a(baseUrl.trim());

        bg.a_2 converterFactory = new bg.a_2(json);
        builder.d.add(converterFactory);

        ag.g_2 callAdapterFactory = ag.g_2.b(rd.a_2.a);
        builder.e.add(callAdapterFactory);
        builder.c(client);

        zf.y_2 retrofit = builder.b();
        AppService service = retrofit.b(AppService.class);
        zf.b_2<AppListResponse> call = service.fetchAppList(appName);

        call.x(new zf.d_2<AppListResponse>() {
            @Override
            public void b(zf.b_2<AppListResponse> call, Throwable error) {
                Toast.makeText(context, "fail to load", 0).show();
            }

            @Override
            public void a(zf.b_2<AppListResponse> call, zf.x_2<AppListResponse> response) {
                if (response.b.getResponse().size() > 0) {
                    SecurePrefs securePrefs = AppConfigManager.this.prefs;
                    String value = response.b.getResponse().get(0).getAppName();


                    securePrefs.editor.putString("adsappname", value).commit();
                    securePrefs = AppConfigManager.this.prefs;
                    value = response.b.getResponse().get(0).getPackageName();

                    securePrefs.editor.putString("adspackagename", value).commit();
                    securePrefs = AppConfigManager.this.prefs;
                    value = response.b.getResponse().get(0).getShortDescription();

                    securePrefs.editor.putString("adsshortd", value).commit();
                    securePrefs = AppConfigManager.this.prefs;
                    value = response.b.getResponse().get(0).getLogo();

                    securePrefs.editor.putString("adslogo", value).commit();
                    securePrefs = AppConfigManager.this.prefs;
                    value = response.b.getResponse().get(0).getPromoBanner();

                    securePrefs.editor.putString("adsbanner", value).commit();
                }
            }
        });
    }


    /**
     * Sends an empty query and rebuilds Translate_lang from the reply.
     */
    public void loadTranslations() {
        sa.j_2 jsonBuilder = new sa.j_2();
        jsonBuilder.j = true;
        sa.i_2 json = jsonBuilder.a();

        ff.x_2.a_2 clientBuilder = new ff.x_2.a_2();
        clientBuilder.b(60L, TimeUnit.SECONDS);
        clientBuilder.a(60L, TimeUnit.SECONDS);
        ff.x_2 client = new ff.x_2(clientBuilder);

        try {
            baseUrl = new String(
                    toolsData.decrypt(
                            "928DF7A6C42B6A8E6AD556F24CFCA7BDD8C1C1D37687372DC2F3CDFC948F1675D554E7E2E09A9A8C6BCEE9CE1A1D2C3D"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        zf.y_2.b_2 builder = new zf.y_2.b_2();
        builder.a(baseUrl.trim());

        bg.a_2 converterFactory = new bg.a_2(json);
        builder.d.add(converterFactory);

        ag.g_2 callAdapterFactory = ag.g_2.b(rd.a_2.a);
        builder.e.add(callAdapterFactory);
        builder.c(client);

        zf.y_2 retrofit = builder.b();
        AppService service = retrofit.b(AppService.class);
        zf.b_2<AppListResponse> call = service.fetchAppList("");

        call.x(new zf.d_2<AppListResponse>() {

            @Override
            public void b(zf.b_2<AppListResponse> call, Throwable error) {
                Toast.makeText(context, "fail to load", 0).show();
            }

            @Override
            public void a(zf.b_2<AppListResponse> call, zf.x_2<AppListResponse> response) {


                AppListLoader loader = new AppListLoader(context);
                AppConfigManager.this.dbHelper = loader;
                SQLiteDatabase database = loader.getWritableDatabase();
                // The table is cleared before matching, so it ends up holding only this reply's
                // rows, even if none match.
                database.execSQL("delete from Translate_lang");
                // store at most one entry for each id from 13 to 23
                for (int aid = 13; aid < 24; aid++) {
                    int index = 0;
                    while (index < response.b.getResponse().size()) {
                        if (aid != Integer.parseInt(response.b.getResponse().get(index).getAid())) {
                            index++;
                            continue;
                        }
                        SQLiteOpenHelper helper = AppConfigManager.this.dbHelper;
                        String appName = response.b.getResponse().get(index).getAppName();
                        String packageName = response.b.getResponse().get(index).getPackageName();
                        String appShortDiscription = response.b.getResponse().get(index).getShortDescription();
                        String appStatus = response.b.getResponse().get(index).getAppStatus();
                        String jsonData = response.b.getResponse().get(index).getJsonData();
                        String logo = response.b.getResponse().get(index).getLogo();
                        String promoBanner = response.b.getResponse().get(index).getPromoBanner();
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
                        break;
                    }
                }


            }
        });
    }

}
