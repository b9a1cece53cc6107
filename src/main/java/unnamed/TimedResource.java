/*
 * Holds an AdResult whose expiry time is fixed at construction as the clock's current time plus
 * the lifetime. For example, created at 1000 ms with a lifetime of 500, it expires once the clock
 * passes 1500.
 */
package unnamed;

public final class TimedResource<S extends BundleFiller<?>> {
  public final AdResult<S> ref;
  public final long expiryMillis;
  public final Clock clock;

  public TimedResource(AdResult<S> ref, long lifetime, Clock clock) {
    this.ref = ref;
    this.clock = clock;
    this.expiryMillis = clock.currentTimeMillis() + lifetime;
  }

  /**
   * The comparison is strict, so at exactly the expiry time the resource is not yet expired.
   */
  public final boolean isExpired() {
    return expiryMillis < clock.currentTimeMillis();
  }
}
