/*
 * Looks a flag up by its raw key in FlagStore, with no default applied.
 */
package unnamed;

/** Reads a flag by its key. */
public final class FlagReader {
    private FlagReader() {
    }

    /** The value set under {@code flagName}, or null when none is. */
    public static Object read(String flagName) {
        // Null both when nothing is set and when null was set for the key.
        return FlagStore.getInstance().getByName(flagName);
    }
}
