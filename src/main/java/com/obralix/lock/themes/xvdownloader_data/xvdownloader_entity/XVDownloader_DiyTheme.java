/*
 * Extends the base theme with layout, small layout, mask and shape resource ids and an array of
 * image ids that starts with ten zero slots. clone copies through Object.clone, which is shallow:
 * the copy shares the imgIds array with the original, so writing into its elements changes both
 * until one side sets a new array.
 */
package com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity;

public class XVDownloader_DiyTheme extends XVDownloader_BaseTheme implements Cloneable {
    public int[] imgIds = new int[10];
    public int layoutId;
    public int layoutIdSmall;
    public int maskId;
    public int shapeId;

    public int[] getImgIds() {
        return this.imgIds;
    }

    /**
     * Stores the given array itself, not a copy, and accepts any length or null.
     */
    public void setImgIds(int[] imgIds) {
        this.imgIds = imgIds;
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutIdSmall() {
        return this.layoutIdSmall;
    }

    public void setLayoutIdSmall(int layoutIdSmall) {
        this.layoutIdSmall = layoutIdSmall;
    }

    public int getMaskId() {
        return this.maskId;
    }

    public void setMaskId(int maskId) {
        this.maskId = maskId;
    }

    public int getShapeId() {
        return this.shapeId;
    }

    public void setShapeId(int shapeId) {
        this.shapeId = shapeId;
    }

    public XVDownloader_DiyTheme clone() {
        XVDownloader_DiyTheme diyTheme = null;
        try {
            // The cast holds because Object.clone keeps the runtime class of this object.
            diyTheme = (XVDownloader_DiyTheme) super.clone();
            return diyTheme;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return diyTheme;
        }
    }
}
