// Stand-in for Tink (renamed copy bundled in an ad SDK): a ParamsWriter built from a function.
package ads;

public final class LambdaParamsWriter implements ParamsWriter {
    public final Class parametersClass;
    public final Class serializationClass;
    public final Object function;

    public LambdaParamsWriter(Class parametersClass, Class serializationClass, Object function) {
        this.parametersClass = parametersClass;
        this.serializationClass = serializationClass;
        this.function = function;
    }
}
