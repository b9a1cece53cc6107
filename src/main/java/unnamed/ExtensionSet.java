/*
 * Keeps one shared empty instance; the private constructor makes empty() the only way to obtain
 * it.
 */
package unnamed;

/** Extensions known while parsing a message; none are used here. */
public final class ExtensionSet {
    private static final ExtensionSet EMPTY = new ExtensionSet();

    private ExtensionSet() {
    }

    public static ExtensionSet empty() {
        return EMPTY;
    }
}
