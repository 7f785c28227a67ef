// Stand-in for Tink (renamed copy bundled in an ad SDK): builds a primitive table.
package ads;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveTableBuilder {
    public final Map factories;
    public final Map adapters;

    public PrimitiveTableBuilder() {
        factories = new HashMap();
        adapters = new HashMap();
    }

    public PrimitiveTableBuilder(PrimitiveTable table) {
        factories = new HashMap(table.factories);
        adapters = new HashMap(table.adapters);
    }

    /** A second, different factory for the same key and primitive classes is refused. */
    public PrimitiveTableBuilder add(PrimitiveFactory factory) throws GeneralSecurityException {
        PrimitiveKey key = new PrimitiveKey(factory.getKeyClass(), factory.getPrimitiveClass());
        Object existing = factories.get(key);
        if (existing != null && existing != factory) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor for " + key);
        }
        factories.put(key, factory);
        return this;
    }
}
