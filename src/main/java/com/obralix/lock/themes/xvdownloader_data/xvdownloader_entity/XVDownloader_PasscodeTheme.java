/*
 * Extends the base theme with two arrays of icon resource ids, for active and normal state, both
 * null until set. clone is a shallow copy through Object.clone, so the copy shares both arrays
 * with the original.
 */
package com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity;

public class XVDownloader_PasscodeTheme extends XVDownloader_BaseTheme implements Cloneable {
    public int[] imgActiveIconIds;
    public int[] imgIconIds;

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

    public XVDownloader_PasscodeTheme clone() {
        XVDownloader_PasscodeTheme passcodeTheme = null;
        try {
            passcodeTheme = (XVDownloader_PasscodeTheme) super.clone();
            return passcodeTheme;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return passcodeTheme;
        }
    }
}
