/*
 * Extends the base theme with a line color and two nine-slot arrays of icon resource ids for
 * active and normal state, zero-filled by the constructor. The line color holds a color resource
 * id and starts as R.color.white_transparent. clone is shallow through Object.clone, so a copy
 * shares both arrays until a setter replaces one.
 */
package com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;

public class XVDownloader_PatternTheme extends XVDownloader_BaseTheme implements Cloneable {
    public int lineColor;
    public int[] imgActiveIconIds;
    public int[] imgIconIds;

    public XVDownloader_PatternTheme() {
        // Nine entries each, one per slot; the setters may later replace them with arrays of any
        // length or null.
        this.imgActiveIconIds = new int[9];
        this.imgIconIds = new int[9];
        //default
        this.lineColor = R.color.white_transparent;
    }

    public int[] getImgActiveIconIds() {
        return this.imgActiveIconIds;
    }

    public void setImgActiveIconIds(int[] imgActiveIconIds) {
        this.imgActiveIconIds = imgActiveIconIds;
    }

    public int[] getImgIconIds() {
        return this.imgIconIds;
    }

    public void setImgIconIds(int[] imgIconIds) {
        this.imgIconIds = imgIconIds;
    }

    public int getLineColor() {
        return this.lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public XVDownloader_PatternTheme clone() {
        XVDownloader_PatternTheme patternTheme = null;
        try {
            patternTheme = (XVDownloader_PatternTheme) super.clone();
            return patternTheme;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return patternTheme;
        }
    }
}
