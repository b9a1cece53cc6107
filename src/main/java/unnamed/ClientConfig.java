package unnamed;

/** The configuration of a configured client. */
public interface ClientConfig {
}
