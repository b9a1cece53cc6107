package unnamed;

/**
 * Mutable container for two objects of the same type. equals() compares it with an
 * {@link ObjectPair}, element by element.
 */
public class MutablePair<T> {
  public T first;
  public T second;

  /**
   * Checks two objects for equality; either both are null or the first equals the second.
   * @param a first object to compare
   * @param b second object to compare
   * @return whether a and b are equal.
   */
  public static boolean objectsEqual(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public void set(T first, T second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object other) {
    // Only an ObjectPair can compare equal; any other argument, including null, gives false.
    if (other instanceof ObjectPair) {
      final ObjectPair p = (ObjectPair) other;
      return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR of element hashes with null as 0, so (a, b) and (b, a) hash alike.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
