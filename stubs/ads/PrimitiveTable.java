// Stand-in for Tink (renamed copy bundled in an ad SDK): an unchangeable table of primitive factories and adapters.
package ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveTable {
    public final Map factories;
    public final Map adapters;

    public PrimitiveTable(PrimitiveTableBuilder builder) {
        factories = Collections.unmodifiableMap(new HashMap(builder.factories));
        adapters = Collections.unmodifiableMap(new HashMap(builder.adapters));
    }
}
