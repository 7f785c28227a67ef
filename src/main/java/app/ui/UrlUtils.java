/*
 * getHomeUrl maps an empty address to about:blank, resolveUrl lets the empty address and
 * about:blank through unchanged, and everything else goes to buildUrl, which keeps the text, adds
 * a scheme or turns it into a search.
 */
package app.ui;

import android.content.Context;
import android.util.Patterns;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Turns what the user typed into an address: a web address gets a scheme, anything else becomes
 * a search on the chosen engine. The empty address and about:blank stand for the home page.
 */
public class UrlUtils {
    public static final String HOME_URL = "about:blank";

    /** True when the text starts with a scheme, as in "https://host/a.m3u8". */
    public static boolean isAbsoluteUrl(String url) {
        return url != null && url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*");
    }

    /** True for a web address with or without its scheme. */
    public static boolean isValidUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    /** Trims the address and gives it https:// when it has no scheme. */
    public static String normalizeUrl(String url) {
        String trimmed = url.trim();
        return isAbsoluteUrl(trimmed) ? trimmed : "https://" + trimmed;
    }

    /** A web address or about: page as it is (with a scheme), else the search URL for the text. */
    public static String buildUrl(Context context, String text) {
        String query = text.trim();
        if (query.startsWith("about:") || isValidUrl(query)) {
            return query.startsWith("about:") ? query : normalizeUrl(query);
        }
        try {
            // For example, "cat videos" becomes cat+videos before the engine prefix from
            // AppSession is put in front; if encoding failed, the raw trimmed text would be used.
            query = URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return AppSession.getInstance(context).getSearchUrl() + query;
    }

    /** Like buildUrl, but the home page (empty or about:blank) stays as it is. */
    public static String resolveUrl(Context context, String url) {
        // Null comes back as null here, which keeps buildUrl, whose trim would throw, from being
        // called with null.
        if (url == null || url.length() <= 0 || url.equals(HOME_URL)) {
            return url;
        }
        return buildUrl(context, url);
    }

    /** The home page address when url is empty, else the resolved url. */
    public static String getHomeUrl(Context context, String url) {
        return url == null || url.length() <= 0 ? HOME_URL : resolveUrl(context, url);
    }
}
