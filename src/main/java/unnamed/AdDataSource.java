/*
 * Supplies one listener, which AdListenerModule pairs with an executor.
 */
package unnamed;

/** Where the event listener of an ad comes from. */
public interface AdDataSource {
    AdEventListener getAdEventListener();
}
