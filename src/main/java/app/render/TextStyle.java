/*
 * Mutable holder of text formatting values (font, spacing, alignment, line limits, shadow,
 * padding), filled at construction or later through initialize. Its hash reads only family, style,
 * size, weight, line count, letter spacing and alignment. Two styles that differ only in the other
 * fields therefore hash alike.
 */
package app.render;

import android.graphics.PointF;

import app.util.IntHash;

public class TextStyle {
    public String  fontFamily;
    public float   fontSize;

    public String  fontStyle;
    public int     fontWeight;
    public int     lineCount;
    public int     maxLines;
    public float   letterSpacing;
    public float   lineSpacing;
    public int     alignment;
    public PointF  shadowOffset;
    public float   shadowRadius;
    public boolean underlined;
    public PointF  padding;

    /**
     * Delegates to initialize so that every field is set along one path.
     */
    public TextStyle(String fontFamily, String fontStyle, float fontSize, int fontWeight,
                     int lineCount, float letterSpacing, float lineSpacing, int alignment,
                     int maxLines, float shadowRadius, boolean underlined,
                     PointF shadowOffset, PointF padding) {

        initialize(fontFamily, fontStyle, fontSize, fontWeight, lineCount,
                letterSpacing, lineSpacing, alignment, maxLines, shadowRadius,
                underlined, shadowOffset, padding);

    }

    /**
     * Leaves every field at its default (null, 0 or false). hashCode throws on the null fontFamily
     * until initialize runs.
     */
    public TextStyle() {
    }

    /**
     * Keeps the two PointF arguments by reference, so later changes to those objects show through
     * this style.
     */
    public void initialize(String fontFamily, String fontStyle, float fontSize, int fontWeight,
                           int lineCount, float letterSpacing, float lineSpacing, int alignment,
                           int maxLines, float shadowRadius, boolean underlined,
                           PointF shadowOffset, PointF padding){

        this.fontFamily    = fontFamily;
        this.fontStyle     = fontStyle;
        this.fontSize      = fontSize;
        this.fontWeight    = fontWeight;
        this.lineCount     = lineCount;
        this.letterSpacing = letterSpacing;
        this.lineSpacing   = lineSpacing;
        this.alignment     = alignment;
        this.maxLines      = maxLines;
        this.shadowRadius  = shadowRadius;
        this.underlined    = underlined;
        this.shadowOffset  = shadowOffset;
        this.padding       = padding;

    }

    @Override
    public int hashCode() {
        // fontFamily must be non-null at this point.
        int result = fontFamily.hashCode() * 31;
        // fontSize is added as a float and the sum is cut to int before multiplying by 31.
        result = (int) (HashHelper.combine(fontStyle, result, 31) + fontSize) * 31;
        // The weight is passed through IntHash.of, while the line count is added as it is.
        result = (IntHash.of(fontWeight) + result) * 31 + lineCount;
        // The float's raw bits are sign-extended to long and then folded with their upper half, in
        // the manner of Long.hashCode.
        final long l = Float.floatToRawIntBits(letterSpacing);
        result = result * 31 + (int) (l ^ (l >>> 32));
        // Alignment is added last, without a further multiply.
        return result * 31 + alignment;
    }
}
