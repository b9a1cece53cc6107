/*
 * Holds process-wide tables of key managers by key type and of wrappers by primitive class. They
 * are used to make a primitive from a keyset's primary key and then to wrap it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The key managers by key type, and the wrappers by primitive class. */
public final class KeyRegistry {
    /**
     * ConcurrentHashMap rejects null keys and values, so neither the key type nor the manager may
     * be null; the same holds for the wrapper table.
     */
    private static final Map<String, KeyManager<?>> managers = new ConcurrentHashMap<>();
    private static final Map<Class<?>, PrimitiveRegistrar> wrappers = new ConcurrentHashMap<>();

    private KeyRegistry() {
    }

    /**
     * A later manager for the same key type replaces the earlier one.
     */
    public static void registerKeyManager(String keyType, KeyManager<?> manager) {
        managers.put(keyType, manager);
    }

    /** Registers a wrapper; a later one for the same primitive class replaces it. */
    public static void register(PrimitiveRegistrar registrar) {
        wrappers.put(registrar.getPrimitiveClass(), registrar);
    }

    /** The primitive of the primary key, made by {@code customManager} or the registered manager. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <P> P getPrimitive(KeysetHandle handle, KeyManager<?> customManager, Class<P> primitiveClass)
            throws GeneralSecurityException {
        // A custom manager wins, even when one is registered for the type.
        KeyManager manager = customManager != null ? customManager : managers.get(handle.primaryKeyType);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + handle.primaryKeyType);
        }
        return (P) manager.getPrimitive(handle.primaryKey, primitiveClass);
    }

    @SuppressWarnings("unchecked")
    public static <P> P wrapPrimitive(P primitive) throws GeneralSecurityException {
        // ConcurrentHashMap gives no iteration order, so when a primitive is an instance of
        // several registered classes, which wrapper runs is not fixed.
        for (PrimitiveRegistrar registrar : wrappers.values()) {
            if (registrar.getPrimitiveClass().isInstance(primitive)) {
                return (P) registrar.wrap(primitive);
            }
        }
        throw new GeneralSecurityException("No wrapper found for " + primitive.getClass().getName());
    }
}
