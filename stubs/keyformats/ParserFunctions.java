// Stand-in for Tink (renamed copy bundled in an ad SDK): the parameters parser functions.
package keyformats;

public final class ParserFunctions {
    public static final Object AES_CTR_HMAC_PARAMS = new Object();

    private ParserFunctions() {
    }
}
