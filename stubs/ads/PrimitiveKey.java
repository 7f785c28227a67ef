// Stand-in for Tink (renamed copy bundled in an ad SDK): the key class and primitive class a factory is found by.
package ads;

import java.util.Objects;

public final class PrimitiveKey {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrimitiveKey && ((PrimitiveKey) o).keyClass == keyClass
                && ((PrimitiveKey) o).primitiveClass == primitiveClass;
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type " + primitiveClass.getSimpleName();
    }
}
