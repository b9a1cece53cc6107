/*
 * Static entry point returning the FlagStore singleton that flags are read from.
 */
package unnamed;

/** Where the cached signal providers read their switches. */
public final class Preferences {
    private Preferences() {
    }

    public static FlagStore getInstance() {
        return FlagStore.getInstance();
    }
}
