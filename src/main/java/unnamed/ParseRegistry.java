/*
 * A stateless singleton: the private constructor means empty always returns the same shared
 * instance.
 */
package unnamed;

/** The extensions known while a signal configuration is parsed. */
public final class ParseRegistry {
    private static final ParseRegistry EMPTY = new ParseRegistry();

    private ParseRegistry() {
    }

    /** The registry with no extensions. */
    public static ParseRegistry empty() {
        return EMPTY;
    }
}
