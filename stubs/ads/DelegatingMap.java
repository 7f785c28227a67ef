// Stand-in for Guava's ForwardingMap (not served): a map passing every call to a backing map.
package ads;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap implements Map {
    public abstract Object getBackingMap();

    private Map backing() {
        return (Map) getBackingMap();
    }

    @Override
    public int size() {
        return backing().size();
    }

    @Override
    public boolean isEmpty() {
        return backing().isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return backing().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return backing().containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return backing().get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return backing().put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return backing().remove(key);
    }

    @Override
    public void putAll(Map map) {
        backing().putAll(map);
    }

    @Override
    public void clear() {
        backing().clear();
    }

    @Override
    public Set keySet() {
        return backing().keySet();
    }

    @Override
    public Collection values() {
        return backing().values();
    }

    @Override
    public Set entrySet() {
        return backing().entrySet();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || backing().equals(o);
    }

    @Override
    public int hashCode() {
        return backing().hashCode();
    }
}
