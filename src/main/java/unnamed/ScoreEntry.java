/*
 * An immutable pair of a key and its score value.
 */
package unnamed;

/** A key with its score. */
public class ScoreEntry<K, V> {
    public final K key;
    public final V value;

    public ScoreEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
