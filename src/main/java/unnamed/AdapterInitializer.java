/*
 * Holds the RemoteResult an adapter's initialization reported.
 */
package unnamed;

/** Initializes an adapter and keeps the result it reported (null before). */
public final class AdapterInitializer {
    /**
     * volatile, so a result set on one thread is seen by readers on another.
     */
    public volatile RemoteResult result;

    public static void setResult(AdapterInitializer initializer, RemoteResult result) {
        initializer.result = result;
    }
}
