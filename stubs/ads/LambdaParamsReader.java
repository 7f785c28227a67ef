// Stand-in for Tink (renamed copy bundled in an ad SDK): a ParamsReader built from a function.
package ads;

public final class LambdaParamsReader implements ParamsReader {
    public final ByteSequence typeUrl;
    public final Class serializationClass;
    public final Object function;

    public LambdaParamsReader(ByteSequence typeUrl, Class serializationClass, Object function) {
        this.typeUrl = typeUrl;
        this.serializationClass = serializationClass;
        this.function = function;
    }
}
