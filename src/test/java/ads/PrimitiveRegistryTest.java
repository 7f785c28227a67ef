/*
 * Checks that the registry builds primitives only through registered factories, matched by key
 * class and primitive class. Every other request throws GeneralSecurityException.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class PrimitiveRegistryTest {
    /**
     * A concrete KeyData class that the test factory's getKeyClass names.
     */
    static class TestKey extends AdsSignalHelper implements KeyData {
    }

    static PrimitiveFactory factory(String name) {
        return new PrimitiveFactory() {
            public Object createPrimitive(KeyData key) {
                // The result names both the factory and the key's class, so the assertion shows
                // which factory built it.
                return name + " for " + key.getClass().getSimpleName();
            }

            public Class getKeyClass() {
                return TestKey.class;
            }

            public Class getPrimitiveClass() {
                return String.class;
            }
        };
    }

    @Test
    public void registeredFactoriesBuildPrimitivesForTheirKeyClass() throws Exception {
        PrimitiveRegistry registry = new PrimitiveRegistry();
        // Before registration there is no factory for TestKey.
        assertThrows(GeneralSecurityException.class, () -> registry.getPrimitive(new TestKey(), String.class));
        registry.registerPrimitiveConstructor(factory("aead"));
        assertEquals("aead for TestKey", registry.getPrimitive(new TestKey(), String.class));
        // A registered key class with an unregistered primitive class, Integer, still fails.
        assertThrows(GeneralSecurityException.class, () -> registry.getPrimitive(new TestKey(), Integer.class));
        // getInputPrimitiveClass fails for String even after the factory is registered.
        assertThrows(GeneralSecurityException.class, () -> registry.getInputPrimitiveClass(String.class));
    }
}
