package unnamed;

/** Tracks the work of an ad service. */
public interface ServiceTracker {
}
