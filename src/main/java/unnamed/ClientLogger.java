package unnamed;

/** The logger of a configured client. */
public interface ClientLogger {
}
