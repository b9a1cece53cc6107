package unnamed;

/** Marks an object used as a cache key; keys must implement equals and hashCode. */
public interface KeyMarker {
}
