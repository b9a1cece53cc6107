/*
 * Builds one model loader, using the registry it receives to get any loaders it wraps.
 */
package unnamed;

/** Builds a model loader; it may ask the multi factory for the loaders it wraps. */
public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory);
}
