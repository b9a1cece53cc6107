package unnamed;

/** The listener of in-app purchases started from an ad. */
public interface InAppPurchaseBinder {
}
