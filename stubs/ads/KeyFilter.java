// Stand-in for an ad SDK internal (not served): keeps keys that are not null.
package ads;

import java.util.function.Predicate;

public final class KeyFilter implements Predicate {
    public static final KeyFilter INSTANCE = new KeyFilter();

    @Override
    public boolean test(Object key) {
        return key != null;
    }
}
