package unnamed;

/** The listener of purchases started from an ad. */
public interface PurchaseBinder {
}
