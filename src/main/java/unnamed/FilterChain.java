package unnamed;

/** A session of ad events that can be flushed. */
public interface FilterChain {
    // Sends on what the session holds.
    void flush();
}
