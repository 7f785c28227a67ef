/*
 * Stores lists of objects as JSON strings with Gson, one entry per key, in the private
 * SharedPreferences file named by PREFS_NAME. saveData turns a list into JSON under a key, and
 * getListData reads it back into a list of a given class. getListData passes Gson an ArrayList
 * type built by ListOfJson, so elements come back as instances of that class and not as generic
 * maps. getInstance hands out one shared helper.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_download.xvdownloader_model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class XVDownloader_DataCacheHelper {

    private static XVDownloader_DataCacheHelper instance;
    private Context mContext;
    private static final String PREFS_NAME = "THEME_DATA";

    public XVDownloader_DataCacheHelper(Context context) {
        this.mContext = context;
    }

    /**
     * The first caller's context is kept. Later calls return that same helper and ignore their
     * argument.
     */
    public static XVDownloader_DataCacheHelper getInstance(Context context) {
        if (instance == null)
            instance = new XVDownloader_DataCacheHelper(context);
        return instance;
    }

    /**
     * Returns an empty list when the key is absent or its value parses to null, and otherwise the
     * decoded elements of type clazz. Gson's parse exception for malformed JSON is not caught
     * here, so it reaches the caller.
     */
    public <T> List<T> getListData(Class<T> clazz, String key) {

        List<T> items = new ArrayList<T>();

        SharedPreferences appSharedPrefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        if(appSharedPrefs.contains(key)) {
            Gson gson = new Gson();
            String s = appSharedPrefs.getString(key, null);
            // T is erased at runtime, so the element class is passed in and wrapped. For example,
            // clazz = Foo.class gives the type ArrayList<Foo> for Gson to build.
            Type type = new ListOfJson<T>(clazz);

            items = s == null ? null : gson.fromJson(s, type);

            // Covers both a null string and stored JSON that is literally "null".
            if (items == null)
                items = new ArrayList<>();
        }

        return items;
    }

    public <T> void remove(T object) {
    }


    public <T> void saveData(List<T> list, String key) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Replaces any earlier value under the key. apply updates the in-memory prefs at once and
        // writes to disk in the background.
        editor.putString(key, new Gson().toJson(list));
        editor.apply();
    }

    /**
     * A minimal ParameterizedType for ArrayList<wrapped>. The owner is null because ArrayList is a
     * top-level class.
     */
    public static class ListOfJson<T> implements ParameterizedType {
        private Class<?> wrapped;

        public ListOfJson(Class<T> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] { wrapped };
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return ArrayList.class;
        }
    }
}
