/*
 * Base of the request failures: networkResponse is fixed at construction and is null except in the
 * response constructor.
 */
package unnamed;

/**
 * The failure of a network request: carries the server's response when there was one, and the
 * time the request spent on the network.
 */
public class BaseException extends Exception {
    public final NetworkResponse networkResponse;
    /**
     * Not set by any constructor; it stays 0 until code that timed the request assigns it.
     */
    public long networkTimeMs;

    public BaseException() {
        networkResponse = null;
    }

    public BaseException(NetworkResponse response) {
        // With a response, the message becomes "HTTP " plus its status code, for example "HTTP
        // 404"; a null response gives no message.
        super(response == null ? null : "HTTP " + response.statusCode);
        networkResponse = response;
    }

    public BaseException(String message) {
        super(message);
        networkResponse = null;
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
        networkResponse = null;
    }

    public BaseException(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    /** The HTTP status of the failed response, or -1 when no response came back. */
    public int getStatusCode() {
        return networkResponse == null ? -1 : networkResponse.statusCode;
    }
}
