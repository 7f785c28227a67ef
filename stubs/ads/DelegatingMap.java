// Stand-in for Guava's ForwardingMap under the name the code uses: a map passing every call to a backing map; handed on to Guava.
package ads;

import com.google.common.collect.ForwardingMap;

import java.util.Map;

public abstract class DelegatingMap extends ForwardingMap {
    public abstract Object getBackingMap();

    @Override
    protected Map delegate() {
        return (Map) getBackingMap();
    }
}
