package unnamed;

/** The callback a remote service reports to. */
public interface ServiceCallback {
}
