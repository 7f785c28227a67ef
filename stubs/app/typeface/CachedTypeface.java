package app.typeface;

/** Stand-in for the renamed cached typeface/composition kept by app.render.TypefaceCache. */
public class CachedTypeface {
}
