package pa;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

/** Stand-in for protobuf's (renamed) ExtensionRegistryLite as Tink's key parsers pass it. */
public class o_2 {
    public final ExtensionRegistryLite registry;

    private o_2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    public static o_2 a() {
        return new o_2(ExtensionRegistryLite.getEmptyRegistry());
    }
}
