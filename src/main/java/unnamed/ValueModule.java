/*
 * Supplies one untyped value on request; callers cast it as needed.
 */
package unnamed;

/** A module that provides one value. */
public interface ValueModule {
    Object provideValue();
}
