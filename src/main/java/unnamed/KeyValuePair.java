/*
 * Pairs two values of independent types in final public fields.
 */
package unnamed;

/** Two values held together. */
public class KeyValuePair<F, S> {
  public final F first;
  public final S second;

  public KeyValuePair(F first, S second) {
    this.first = first;
    this.second = second;
  }
}
