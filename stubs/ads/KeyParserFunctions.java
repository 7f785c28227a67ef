// Stand-in for Tink (renamed copy bundled in an ad SDK): the key parser functions.
package ads;

public final class KeyParserFunctions {
    public static final Object AES_CTR_HMAC_KEY = new Object();

    private KeyParserFunctions() {
    }
}
