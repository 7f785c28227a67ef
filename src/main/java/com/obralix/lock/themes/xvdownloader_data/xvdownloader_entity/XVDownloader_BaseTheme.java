/*
 * Mutable data holder for a theme: an id, a style, preview and background image ids, a thumbnail
 * type, a text color, two indicator colors and a string theme id. The color fields are initialised
 * with color resource ids from R.color, not color values, so they must be resolved through
 * resources before use. The constants give named values for the id and type fields, and subclasses
 * add the images and colors specific to each kind of theme.
 */
package com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

public class XVDownloader_BaseTheme {
    /**
     * Theme id values; they share the numbers 0 and 1 with the TYPE_ constants below, so the two
     * sets cannot be told apart by value.
     */
    public static final int DEFAULT_THEM_ID = 0;
    public static final int SPECIAL_THEM_ID = 1;
    /**
     * Type codes 0 to 3; nothing in this class checks that a field holds one of them.
     */
    public static final int TYPE_DIY = 2;
    public static final int TYPE_FINGER_PRINT = 3;
    public static final int TYPE_PASSCODE = 1;
    public static final int TYPE_PATTERN = 0;
    public int id;
    public int style;
    public int imagePreviewId;
    public int imgThumbType;

    //default color indicator
    public int indicatorColorActive = R.color.white;
    public int indicatorColorNormal = R.color.black;

    public int imgBgId;
    /**
     * Also a color resource id, defaulting to white like the active indicator.
     */
    public int textColor = R.color.white;
    /**
     * The only private field, reachable just through its getter and setter and null until set.
     */
    private String appThemeId;

    public String getAppThemeId() {
        return appThemeId;
    }

    public void setAppThemeId(String appThemeId) {
        this.appThemeId = appThemeId;
    }

    public int getImgBgId() {
        return imgBgId;
    }

    public void setImgBgId(int imgBgId) {
        this.imgBgId = imgBgId;
    }

    public int getStyle() {
        return this.style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getImagePreviewId() {
        return this.imagePreviewId;
    }

    public void setImagePreviewId(int imagePreviewId) {
        this.imagePreviewId = imagePreviewId;
    }

    public int getImgThumbType() {
        return this.imgThumbType;
    }

    public void setImgThumbType(int imgThumbType) {
        this.imgThumbType = imgThumbType;
    }

    public int getIndicatorColorActive() {
        return indicatorColorActive;
    }

    public void setIndicatorColorActive(int indicatorColorActive) {
        this.indicatorColorActive = indicatorColorActive;
    }

    public int getIndicatorColorNormal() {
        return indicatorColorNormal;
    }

    public void setIndicatorColorNormal(int indicatorColorNormal) {
        this.indicatorColorNormal = indicatorColorNormal;
    }
}
