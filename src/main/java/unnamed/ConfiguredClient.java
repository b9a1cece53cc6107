/*
 * Immutable holder tying a string key to its ClientConfig and ClientLogger; none of the three is
 * null-checked.
 */
package unnamed;

/** A client with its key, configuration and logger. */
public class ConfiguredClient {
    public final String key;
    public final ClientConfig config;
    public final ClientLogger logger;

    public ConfiguredClient(String key, ClientConfig config, ClientLogger logger) {
        this.key = key;
        this.config = config;
        this.logger = logger;
    }
}
