/*
 * Holds one ConfigStore reference, set once at construction and exposed as a public final field.
 */
package unnamed;

/** A store backed by a configuration store. */
public class ConfigBackedStore {
    public final ConfigStore store;

    public ConfigBackedStore(ConfigStore store) {
        this.store = store;
    }
}
