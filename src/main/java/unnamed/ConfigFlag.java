/*
 * Immutable key and default pair, readable from any thread once built.
 */
package unnamed;

/**
 * A named setting of the ad SDK with the value it has until it is changed in the {@link FlagStore}.
 *
 * @param <T> the value type
 */
public class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    public ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        // Prints key=default, e.g. "gads:overlay:width=50"; it always shows the default, never a
        // value held elsewhere.
        return key + "=" + defaultValue;
    }
}
