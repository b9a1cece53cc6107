/*
 * The mean is the sum divided by the count, or zero before any value is added.
 */
package unnamed;

/** Mean of the values added so far. */
public class RunningAverage {
  public float sum;
  public int n;

  public void add(float number) {
    sum += number;
    n++;
    // Restart before the sum loses precision.
    if (n == Integer.MAX_VALUE) {
      // Halving both keeps the mean unchanged.
      sum /= 2f;
      n /= 2;
    }
  }

  public float getMean() {
    return n == 0 ? 0 : sum / n;
  }
}
