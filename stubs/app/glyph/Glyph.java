package app.glyph;

/** Stand-in for the renamed glyph shape type listed by app.render.GlyphKey. */
public class Glyph {
}
