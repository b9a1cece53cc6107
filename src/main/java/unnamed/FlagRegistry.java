/*
 * Two static accessors that both return the single FlagStore instance, so either one gives the
 * same store.
 */
package unnamed;

/** Where the signal collectors read their flags. */
public final class FlagRegistry {
    private FlagRegistry() {
    }

    public static FlagStore getInstance() {
        return FlagStore.getInstance();
    }

    public static FlagStore getStore() {
        return FlagStore.getInstance();
    }
}
