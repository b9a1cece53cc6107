/*
 * Combines content and key-path lookup, and routes the generic register call to addValueCallback.
 */
package unnamed;

/**
 * A named content that takes value callbacks for its animated properties and can be found by key
 * path.
 */
public interface ImageResource extends ContentElement, KeyPathConsumer {
  /** Properties are matched by identity against the constants in {@link Constants}. */
  <T> void addValueCallback(T property, ValueHolder<T> callback);

  @Override
  default <T> void register(T property, ValueHolder<T> callback) {
    addValueCallback(property, callback);
  }
}
