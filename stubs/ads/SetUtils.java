// Stand-in for Guava's Sets helpers (not served): filtered set views and set hash codes.
package ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Predicate;

public final class SetUtils {
    private SetUtils() {
    }

    /** A live view of the elements of set that pass the filter; removing through it removes from set. */
    public static Set filter(Set set, Predicate filter) {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                Iterator it = set.iterator();
                return new Iterator() {
                    private Object next;
                    private boolean ready;

                    @Override
                    public boolean hasNext() {
                        while (!ready && it.hasNext()) {
                            Object o = it.next();
                            if (filter.test(o)) {
                                next = o;
                                ready = true;
                            }
                        }
                        return ready;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        ready = false;
                        return next;
                    }

                    @Override
                    public void remove() {
                        it.remove();
                    }
                };
            }

            @Override
            public int size() {
                int n = 0;
                for (Object o : set) {
                    if (filter.test(o)) {
                        n++;
                    }
                }
                return n;
            }
        };
    }

    /** The hash code a Set has: the sum of its elements' hash codes. */
    public static int hashCodeOf(Set set) {
        int h = 0;
        for (Object o : set) {
            h += o == null ? 0 : o.hashCode();
        }
        return h;
    }
}
