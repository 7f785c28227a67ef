/*
 * Iterable that, on every call, returns the iterator held in the static field o_2.q.
 */
package ads;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return com.facebook.appevents.o_2.q;
    }
}
