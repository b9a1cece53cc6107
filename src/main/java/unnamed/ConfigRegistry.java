/*
 * Both static accessors return the same FlagStore.getInstance() result, so callers may use either.
 */
package unnamed;

/** Where the renderers read their flags. */
public final class ConfigRegistry {
    private ConfigRegistry() {
    }

    public static FlagStore getInstance() {
        return FlagStore.getInstance();
    }

    public static FlagStore getFlags() {
        return FlagStore.getInstance();
    }
}
