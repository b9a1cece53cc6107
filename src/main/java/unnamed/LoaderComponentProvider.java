/*
 * Gives a fresh loader component builder on each call.
 */
package unnamed;

/** Hands out a new loader component builder per request. */
public interface LoaderComponentProvider {
    LoaderComponentBuilder newLoaderBuilder();
}
