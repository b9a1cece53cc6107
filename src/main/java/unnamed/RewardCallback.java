/*
 * One call per earned reward, carrying its type and amount.
 */
package unnamed;

/** Told when the user earned a reward. */
public interface RewardCallback {
    void onRewarded(RewardData reward);
}
