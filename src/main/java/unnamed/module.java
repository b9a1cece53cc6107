/*
 * A one-method interface; implementations supply their string through provideString.
 */
package unnamed;

/** A module that provides a string. */
public interface module {
    String provideString();
}
