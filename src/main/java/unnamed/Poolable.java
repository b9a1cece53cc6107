/*
 * A single-method contract, offer, for objects an ObjectPool recycles.
 */
package unnamed;

/** An object an {@link ObjectPool} can hand out again; it is reset before it goes back. */
public interface Poolable {
    void offer();
}
