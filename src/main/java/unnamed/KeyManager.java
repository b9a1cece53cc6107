package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Base for a key type manager. It maps primitive classes to the factories that build them from a
 * parsed key proto. The constructor indexes the given factories by primitive class, and
 * getPrimitive looks one up to turn a key into that primitive. Subclasses supply parsing,
 * validation, the key type string and the key material type.
 */
public abstract class KeyManager<KeyProtoT extends ProtoMessage> {

  public final Class<?> primitiveClass;

  public final Class<KeyProtoT> keyProtoClass;

  public final Map<Class<?>, PrimitiveFactory<?, KeyProtoT>> primitiveFactories;

  @SafeVarargs
  public KeyManager(
      Class<KeyProtoT> protoClass, PrimitiveFactory<?, KeyProtoT>... primitiveFactories) {
    this.keyProtoClass = protoClass;
    Map<Class<?>, PrimitiveFactory<?, KeyProtoT>> factories = new HashMap<>();
    for (PrimitiveFactory<?, KeyProtoT> factory : primitiveFactories) {
      // Two factories for the same primitive class would make lookup ambiguous, so the constructor
      // fails instead.
      if (factories.containsKey(factory.getPrimitiveClass())) {
        throw new IllegalArgumentException(
            String.format(
                "KeyTypeManager constructed with duplicate factories for primitive %s",
                factory.getPrimitiveClass().getCanonicalName()));
      }
      factories.put(factory.getPrimitiveClass(), factory);
    }
    // The first factory given decides the default primitive class. With no factories it is
    // Void.class.
    this.primitiveClass = (primitiveFactories.length > 0) ? primitiveFactories[0].getPrimitiveClass() : Void.class;
    this.primitiveFactories = Collections.unmodifiableMap(factories);
  }


  public abstract KeyProtoT parseKey(ByteData byteString) throws InvalidProtoException;

  public final Class<KeyProtoT> getKeyProtoClass() {
    return keyProtoClass;
  }

  public final Class<?> getPrimitiveClass() {
    return primitiveClass;
  }

  public final Set<Class<?>> getPrimitiveClasses() {
    return primitiveFactories.keySet();
  }

  public abstract String getKeyType();

  @SuppressWarnings("unchecked")
  public final <P> P getPrimitive(KeyProtoT key, Class<P> primitiveClass) throws GeneralSecurityException {
    PrimitiveFactory<?, KeyProtoT> factory = primitiveFactories.get(primitiveClass);
    if (factory == null) {
      throw new IllegalArgumentException(
          String.format(
              "Requested primitive class %s not supported.", primitiveClass.getCanonicalName()));
    }
    return (P) factory.getPrimitive(key);
  }


  /**
   * Key creation is off by default. Subclasses that can generate keys override this.
   */
  public KeyFactoryBase<?, KeyProtoT> getKeyFactory() {
    throw new UnsupportedOperationException("Creating keys is not supported.");
  }

  public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;


  public abstract KeyDataProto.KeyMaterialType getKeyFormat();
}
