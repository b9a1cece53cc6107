/*
 * Two-value holder whose equality and hash come from both values, with null allowed for either.
 */
package unnamed;

/** An immutable pair of two values; equal when both values are equal. */
public class ObjectPair<F, S> {
    public final F first;
    public final S second;

    public ObjectPair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ObjectPair)) {
            return false;
        }
        ObjectPair<?, ?> p = (ObjectPair<?, ?>) o;
        // Values are compared through MutablePair.objectsEqual; type parameters play no part, and
        // only another ObjectPair can be equal.
        return MutablePair.objectsEqual(p.first, first) && MutablePair.objectsEqual(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, null counting as 0: swapped pairs hash alike, and a pair of two
        // equal values hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
