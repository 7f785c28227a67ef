/*
 * Checks the hash rules of GlyphKey and TextStyle and the size bound of TypefaceCache.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

import app.typeface.CachedTypeface;

public class RenderModelTest {

    /**
     * Only size, weight, letter spacing and max lines vary; every other TextStyle argument is
     * fixed, so any difference in hash comes from these four.
     */
    private TextStyle style(float size, int weight, float spacing, int maxLines) {
        return new TextStyle("Sans", "Bold", size, weight, 2, spacing, 1.5f, 1, maxLines, 0f, false, null, null);
    }

    @Test
    public void glyphKeyHashesSeparatorLabelAndNameOnly() {
        // combineHash folds the separator and the two strings in the manner of a 31-based string
        // hash: ('/' * 31 + hash("a")) * 31 + hash("b").
        assertEquals("b".hashCode() + ("a".hashCode() + '/' * 31) * 31, GlyphKey.combineHash('/', "a", "b"));
        GlyphKey one = new GlyphKey(Collections.emptyList(), '/', 1.0, 2.0, "name", "label");
        GlyphKey other = new GlyphKey(null, '/', 3.0, 9.0, "name", "label");
        // The list and both doubles differ, yet the hashes match, so only the separator and the
        // two strings count; changing the name changes the hash.
        assertEquals(one.hashCode(), other.hashCode());
        assertNotEquals(one.hashCode(), new GlyphKey(null, '/', 1.0, 2.0, "other", "label").hashCode());
    }

    @Test
    public void textStyleHashFollowsItsKeyFields() {
        assertEquals(style(12.2f, 400, 0f, 1).hashCode(), style(12.7f, 400, 0f, 9).hashCode());
        assertNotEquals(style(12f, 400, 0f, 1).hashCode(), style(12f, 700, 0f, 1).hashCode());
        assertNotEquals(style(12f, 400, 0f, 1).hashCode(), style(12f, 400, -0.5f, 1).hashCode());
    }

    @Test
    public void typefaceCacheKeepsTheLatestTwenty() {
        TypefaceCache cache = new TypefaceCache();
        // Twenty-one puts overflow a bound of twenty: the first key, font0, is gone and twenty
        // entries remain.
        for (int i = 0; i < 21; i++) {
            cache.put("font" + i, new CachedTypeface());
        }
        assertNull(cache.cachedTypefaceList.get("font0"));
        assertEquals(20, cache.cachedTypefaceList.size());
    }
}
