/*
 * Sends one request over the network and returns its response, or throws a BaseException.
 */
package unnamed;

/** Sends one request and returns the server's answer. */
public interface Network {
    NetworkResponse performRequest(Request<?> request) throws BaseException;
}
