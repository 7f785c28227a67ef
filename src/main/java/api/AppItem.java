/*
 * Plain holder that AppListLoader.loadApps fills, one per table row; link holds a store page URL.
 */
package api;

/**
 * One promo app row of Translate_lang.
 */
public class AppItem {
    public String title;
    public String description;
    public String iconUrl;
    public String bannerUrl;
    public String link;
}
