/*
 * Base for video lists that keeps entries in a synchronized list.
 */
package app.bookmarks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class VideoList {
    public final List<VideoItem> items;

    public VideoList() {
        items = Collections.synchronizedList(new ArrayList<>());
    }

    public void clear() {
        // Holding the list's own lock stops other threads' synchronized operations from
        // interleaving while the list is emptied.
        synchronized (items) {
            while (items.size() > 0) {
                items.remove(0);
            }
        }
    }

    public int size() {
        return items.size();
    }
}
