package unnamed;

/** A small map of the reflection caches a versioned parcel shares with its sub-parcels. */
public class KeyValueMap<K, V> extends java.util.HashMap<K, V> {
}
