/*
 * Supplies a reflective Constructor; finding it may throw any of the four declared reflection
 * exceptions.
 */
package ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ConstructorLookup {
    Constructor findConstructor() throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, ClassNotFoundException;
}
