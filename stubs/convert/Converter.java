package convert;

import com.jayway.jsonpath.spi.json.JsonProvider;

/** Stand-in for JsonPath's JsonProvider as the path functions call it; hands on to the real provider. */
public class Converter {
    private final JsonProvider provider;

    public Converter(JsonProvider provider) {
        this.provider = provider;
    }

    public Iterable<?> toIterable(Object value) {
        return provider.toIterable(value);
    }

    /** The number of items of an array or entries of a map (JsonProvider.length). */
    public int convert(Object value) {
        return provider.length(value);
    }
}
