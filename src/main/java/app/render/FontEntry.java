/*
 * Records a font's family, style and file path as fixed values. The typeface field is left null by
 * the constructor so a loaded face can be attached later.
 */
package app.render;

import android.graphics.Typeface;

public class FontEntry {

    public final String  family;
    public final String  style;
    public final String  path;
    /**
     * The only non-final field, and the only one the constructor leaves unset.
     */
    public       Typeface typeface;

    // size is accepted but not stored
    public FontEntry(
            String family,
            String style,
            String path,
            float  size
    ) {
        this.family = family;
        this.style = style;
        this.path = path;
    }
}
