// Stand-in for Tink (renamed copy bundled in an ad SDK): a KeyWriter built from a function.
package ads;

public final class LambdaKeyWriter implements KeyWriter {
    public final Class keyClass;
    public final Class serializationClass;
    public final Object function;

    public LambdaKeyWriter(Class keyClass, Class serializationClass, Object function) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
        this.function = function;
    }
}
