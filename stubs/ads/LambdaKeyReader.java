// Stand-in for Tink (renamed copy bundled in an ad SDK): a KeyReader built from a function.
package ads;

public final class LambdaKeyReader implements KeyReader {
    public final ByteSequence typeUrl;
    public final Class serializationClass;
    public final Object function;

    public LambdaKeyReader(ByteSequence typeUrl, Class serializationClass, Object function) {
        this.typeUrl = typeUrl;
        this.serializationClass = serializationClass;
        this.function = function;
    }
}
