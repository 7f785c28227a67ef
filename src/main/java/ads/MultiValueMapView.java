/*
 * Presents a backing map as if it had no null key. Lookups with null miss, size and isEmpty
 * discount a null-keyed entry, and the entry and key sets are filtered views built by SetUtils.
 * Values are read back as Lists.
 */
package ads;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Map view over a backing map that hides its null key. */
public final class MultiValueMapView extends DelegatingMap {
    public final Map map;

    @Override
    public final boolean containsKey(Object obj) {
        return obj != null && super.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Scans the filtered entrySet rather than the backing map. A null argument is matched by
        // identity and any other value with equals.
        Iterator iterator = entrySet().iterator();
        Objects.requireNonNull(iterator);
        if (obj == null) {
            while (iterator.hasNext()) {
                if (((Map.Entry) iterator.next()).getValue() == null) {
                    return true;
                }
            }
            return false;
        }
        while (iterator.hasNext()) {
            if (obj.equals(((Map.Entry) iterator.next()).getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return SetUtils.filter(this.map.entrySet(), EntryKeyFilter.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && MapUtils.equalsMap(this, obj);
    }

    @Override
    public final Object get(Object obj) {
        // Returns null for a null key without touching the backing map; a non-List value would
        // fail the cast.
        return obj == null ? null : (List) this.map.get(obj);
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        if (!this.map.isEmpty()) {
            // A non-empty backing map still counts as empty when its only key is null. For
            // example, {null=[a]} has size 1 and contains null, so this returns true.
            return super.size() == 1 && super.containsKey(null);
        }
        return true;
    }

    @Override
    public final Set keySet() {
        return SetUtils.filter(this.map.keySet(), KeyFilter.INSTANCE);
    }

    @Override
    public final int size() {
        // For example, a backing map of {null=x, "k"=y} reports 2 - 1 = 1.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

    public MultiValueMapView(Map map) {
        this.map = map;
    }

    @Override
    public final Object getBackingMap() {
        return this.map;
    }
}
