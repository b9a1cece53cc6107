/*
 * Volatile, so an ad stored on one thread is seen by readers on others.
 */
package unnamed;

/** Holds the rewarded ad once it is loaded (null before). */
public final class RewardedAdHolder {
    public volatile Object ad;
}
