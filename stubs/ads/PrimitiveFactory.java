// Stand-in for Tink (renamed copy bundled in an ad SDK): a primitive factory registered under a key class and a primitive class.
package ads;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(KeyData keyData) throws GeneralSecurityException;

    default Class getKeyClass() {
        return KeyData.class;
    }

    default Class getPrimitiveClass() {
        return Object.class;
    }

    default Object construct(Object key) throws GeneralSecurityException {
        return createPrimitive((KeyData) key);
    }
}
