package unnamed;

/** The data of a config component. */
public interface ConfigData {
}
