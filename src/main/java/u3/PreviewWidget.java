/*
 * Serializable so PreviewPagerAdapter can put it into a fragment's arguments; the fields are final
 * and set only by the constructor.
 */
package u3;

import java.io.Serializable;

/** One guide page: its number, its text and its image (-1 for the disclaimer page). */
public class PreviewWidget implements Serializable {
    public final String number;
    public final String title;
    public final int imageResId;

    public PreviewWidget(String number, String title, int imageResId) {
        this.number = number;
        this.title = title;
        this.imageResId = imageResId;
    }
}
