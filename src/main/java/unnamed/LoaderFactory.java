/*
 * Builds a Loader for T and Y using the given MultiModelLoaderFactory.
 */
package unnamed;

public interface LoaderFactory<T, Y> {
  Loader<T, Y> build(MultiModelLoaderFactory multiFactory);
}
