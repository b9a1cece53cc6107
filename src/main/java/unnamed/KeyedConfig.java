/*
 * Pairs a lookup key with the source to read it from, as two final public fields.
 */
package unnamed;

/** Configuration read from a source under a key. */
public class KeyedConfig {
    public final String key;
    public final ConfigSource source;

    public KeyedConfig(String key, ConfigSource source) {
        this.key = key;
        this.source = source;
    }
}
