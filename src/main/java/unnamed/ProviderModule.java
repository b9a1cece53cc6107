/*
 * Single-method interface through which implementers supply one string.
 */
package unnamed;

/** A module that provides a string. */
public interface ProviderModule {
    String provideString();
}
