/*
 * Bundles a glyph list with a separator, label, name and weight. It hashes itself from the
 * separator, label and name only, so the glyph list and weight never change the hash.
 */
package app.render;

import app.glyph.Glyph;

import java.util.List;

public class GlyphKey {

    public final char         separator;
    public final String       label;
    public final String       name;
    public final List<Glyph>  glyphs;
    public final double       weight;

    // strokeWidth is accepted but not stored
    public GlyphKey(List<Glyph> glyphs, char separator, double strokeWidth, double weight, String name, String label) {
        this.glyphs = glyphs;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.label = label;
    }

    /**
     * Folds head with separator times 31 through HashHelper.combine, then adds tail's own
     * hashCode. A null tail throws NullPointerException here.
     */
    public static int combineHash(char separator, String head, String tail) {
        int hashCode = HashHelper.combine(head, separator * 31, 31);
        return tail.hashCode() + hashCode;
    }

    @Override
    public int hashCode() {
        // The label goes in as head and the name as tail.
        return combineHash(separator, label, name);
    }
}
