/*
 * Type and amount are fixed at construction and are only read through getters.
 */
package unnamed;

/** A reward granted to the user: its type and amount. */
public class Reward {
    private final String type;
    private final int amount;

    public Reward(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
