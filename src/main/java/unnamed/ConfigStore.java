package unnamed;

/** Where configuration is stored. */
public interface ConfigStore {
}
