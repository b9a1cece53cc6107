/*
 * Compares the pairs' Float values with the arguments swapped, so larger times sort first and (a,
 * 5.0) precedes (b, 2.0). Names play no part in the order.
 */
package unnamed;

import java.util.Comparator;

/** Orders recorded (name, time) pairs from the slowest to the fastest. */
public class AnimatedValueComparator implements Comparator<KeyValuePair<String, Float>> {
  public final AnimatedValueStore store;

  public AnimatedValueComparator(AnimatedValueStore store) {
    this.store = store;
  }

  @Override
  public int compare(KeyValuePair<String, Float> o1, KeyValuePair<String, Float> o2) {
    return Float.compare(o2.second, o1.second);
  }
}
