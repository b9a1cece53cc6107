/*
 * Lets callers check the connection state, start or end it, and get the remote service once
 * connected.
 */
package unnamed;

/** The client connection to the remote ad service. */
public interface AdServiceClient {
    boolean isConnected();

    boolean isConnecting();

    void disconnect();

    // Starts connecting; the outcome goes to the connection callbacks.
    void connect();

    AdRequestService getRemoteService();
}
