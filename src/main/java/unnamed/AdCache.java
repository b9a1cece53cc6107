package unnamed;

/** The cache of ads already loaded for an ad unit. */
public interface AdCache {
}
