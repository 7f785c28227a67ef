// Stand-in for an ad SDK internal (not served): a flag; it enters the registry with its default value.
package ads;

public final class Flag {
    public Flag(Object defaultValue) {
        config.FlagRegistry.INSTANCE.values.put(this, defaultValue);
    }
}
