package unnamed;

import java.util.HashMap;

/** Map from a scene root to the transitions running on it. */
public class KeyedMap<K, V> extends HashMap<K, V> {
}
