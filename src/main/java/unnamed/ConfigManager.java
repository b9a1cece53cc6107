/*
 * Keeps no state of its own; it only hands back FlagStore's shared instance.
 */
package unnamed;

/** Where the show limits are read. */
public final class ConfigManager {
    private ConfigManager() {
    }

    public static FlagStore getInstance() {
        return FlagStore.getInstance();
    }
}
