/*
 * Eager singleton with no state; INSTANCE exists as soon as the class loads.
 */
package util;

/**
 * The app's formatting helper object; the download list only touches its instance.
 */
public final class FormatUtil {
    public static final FormatUtil INSTANCE = new FormatUtil();
}
