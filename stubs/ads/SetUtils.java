// Stand-in for Guava's Sets helpers under the names the code uses: filtered set views (handed on to Guava) and set hash codes.
package ads;

import com.google.common.collect.Sets;

import java.util.Set;
import java.util.function.Predicate;

public final class SetUtils {
    private SetUtils() {
    }

    /** A live view of the elements of set that pass the filter. */
    public static Set filter(Set set, Predicate filter) {
        return Sets.filter(set, filter::test);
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
