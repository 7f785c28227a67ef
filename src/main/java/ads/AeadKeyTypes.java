/*
 * Holds four static converters for one AEAD key type: a writer and a reader for its parameters and
 * a writer and a reader for its keys, each pairing the typed object with its serialized form.
 */
package ads;

import keyformats.ParserFunctions;

public final class AeadKeyTypes {
    public static final ParamsReader aesCtrHmacKeyManager;
    public static final ParamsWriter aesCtrHmacAeadTemplate;
    public static final KeyWriter aesCtrHmacSerializer;
    public static final KeyReader aesCtrHmacParameters;

    static {
        // Both readers share this one type URL, so parameters and keys parsed from serialized data
        // resolve to the same key type.
        ByteSequence typeUrl = SerializationUtil.toBytes("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        aesCtrHmacAeadTemplate = new LambdaParamsWriter(AesCtrHmacParams.class, SerializedParams.class, SerializerFunctions.AES_CTR_HMAC_PARAMS);
        aesCtrHmacKeyManager = new LambdaParamsReader(typeUrl, SerializedParams.class, ParserFunctions.AES_CTR_HMAC_PARAMS);
        aesCtrHmacSerializer = new LambdaKeyWriter(AesCtrHmacKey.class, SerializedKey.class, com.facebook.appevents.o_2.i);
        aesCtrHmacParameters = new LambdaKeyReader(typeUrl, SerializedKey.class, KeyParserFunctions.AES_CTR_HMAC_KEY);
    }
}
