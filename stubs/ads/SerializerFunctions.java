// Stand-in for Tink (renamed copy bundled in an ad SDK): the parameters serializer functions.
package ads;

public final class SerializerFunctions {
    public static final Object AES_CTR_HMAC_PARAMS = new Object();

    private SerializerFunctions() {
    }
}
