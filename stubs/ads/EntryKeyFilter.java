// Stand-in for an ad SDK internal (not served): keeps map entries whose key is not null.
package ads;

import java.util.Map;
import java.util.function.Predicate;

public final class EntryKeyFilter implements Predicate {
    public static final EntryKeyFilter INSTANCE = new EntryKeyFilter();

    @Override
    public boolean test(Object entry) {
        return ((Map.Entry) entry).getKey() != null;
    }
}
