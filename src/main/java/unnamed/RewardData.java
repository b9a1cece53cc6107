/*
 * Reward type and amount, fixed at construction and exposed as public final fields.
 */
package unnamed;

/** The reward details handed to a {@link RewardCallback}. */
public final class RewardData {
    public final String type;
    public final int amount;

    public RewardData(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
