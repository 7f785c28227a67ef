/*
 * Keeps a table of primitive factories and adapters behind an AtomicReference. Registration copies
 * the current table into a builder, adds a factory and swaps in a new table, while lookups read
 * whichever complete table is current without locking. getPrimitive builds a primitive from the
 * factory keyed by the argument's class and the requested class; getInputPrimitiveClass returns
 * the input class of the adapter registered for a class.
 */
package ads;

import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {

    public final AtomicReference registry;

    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    public PrimitiveRegistry() {
        PrimitiveTableBuilder builder = new PrimitiveTableBuilder();
        PrimitiveTable table = new PrimitiveTable(builder);
        registry = new AtomicReference(table);
    }

    /**
     * Synchronized so two registrations cannot both copy the same table and lose one addition;
     * readers never see a half-built table.
     */
    public final synchronized void registerPrimitiveConstructor(PrimitiveFactory factory)
            throws GeneralSecurityException {
        PrimitiveTable table = (PrimitiveTable) registry.get();
        PrimitiveTableBuilder builder = new PrimitiveTableBuilder(table);
        builder.add(factory);
        PrimitiveTable updated = new PrimitiveTable(builder);
        registry.set(updated);
    }

    public final Object getPrimitive(AdsSignalHelper adsSignalHelper, Class clazz)
            throws GeneralSecurityException {
        PrimitiveTable table = (PrimitiveTable) registry.get();
        Objects.requireNonNull(table);
        // The key uses the runtime class of the argument, so a subclass instance needs its own
        // registration.
        PrimitiveKey key = new PrimitiveKey(adsSignalHelper.getClass(), clazz);
        // A missing pair raises GeneralSecurityException instead of returning null.
        if (!table.factories.containsKey(key)) {
            throw new GeneralSecurityException(androidx.appcompat.widget.w0_2.c("No PrimitiveConstructor for ",
                    key.toString(), " available"));
        }
        return ((PrimitiveFactory) table.factories.get(key)).construct(adsSignalHelper);
    }

    public final Class getInputPrimitiveClass(Class clazz) throws GeneralSecurityException {
        PrimitiveTable table = (PrimitiveTable) registry.get();
        // Unknown classes fail with GeneralSecurityException rather than returning null.
        if (!table.adapters.containsKey(clazz)) {
            throw new GeneralSecurityException(androidx.appcompat.widget.w0_2.c("No input primitive class for ",
                    clazz.toString(), " available"));
        }
        return ((PrimitiveAdapter) table.adapters.get(clazz)).getInputClass();
    }
}
