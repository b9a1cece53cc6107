/*
 * Wraps arbitrary data in ValueHandles, using factories registered by data class and falling back
 * to DEFAULT_FACTORY.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ProviderRegistry {

  public final Map<Class<?>, ValueHandle.Factory<?>> factories = new HashMap<>();
  public static final ValueHandle.Factory<?> DEFAULT_FACTORY = new ObjectFactory();

  /**
   * A factory is chosen in three steps: an exact class match first, then the first registered
   * factory whose data class is a supertype, then the default. For example, a factory for Number
   * wraps an Integer in the second step. If several supertypes match, HashMap iteration order
   * decides. The lock keeps this lookup consistent with register.
   */
  public <T> ValueHandle<T> wrap(T data) {
    synchronized (this) {
      Precheck.checkNotNull(data);

      @SuppressWarnings("unchecked")
      ValueHandle.Factory<T> builder = (ValueHandle.Factory<T>) factories.get(data.getClass());

      if (builder == null) {
        for (ValueHandle.Factory<?> factory : factories.values()) {
          if (factory.getDataClass().isAssignableFrom(data.getClass())) {
            builder = (ValueHandle.Factory<T>) factory;
            break;
          }
        }
      }

      if (builder == null) {
        builder = (ValueHandle.Factory<T>) DEFAULT_FACTORY;
      }

      return builder.build(data);
    }
  }

  /**
   * Registering a second factory for the same data class replaces the first.
   */
  public synchronized void register(ValueHandle.Factory<?> factory) {
    factories.put(factory.getDataClass(), factory);
  }

  /**
   * Handle that returns the wrapped object unchanged and whose recycle does nothing.
   */
  static final class DirectHolder implements ValueHandle<Object> {
    public final Object data;

    public DirectHolder(Object data) {
      this.data = data;
    }

    @Override
    public Object getValue() {
      return data;
    }

    @Override
    public void recycle() {
    }
  }
}
