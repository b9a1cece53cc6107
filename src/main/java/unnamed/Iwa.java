/*
 * An immutable pair; both parts are fixed at construction and may be null.
 */
package unnamed;

/** Two provided values kept together. */
public final class Iwa<A, B> {
    public final A first;
    public final B second;

    public Iwa(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
