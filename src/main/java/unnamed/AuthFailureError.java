/*
 * Failure for rejected credentials or for a request that could not build its parts; each
 * constructor passes straight to BaseException.
 */
package unnamed;

/**
 * The server refused the request's credentials (401/403), or a request could not build its
 * headers, parameters or body.
 */
public class AuthFailureError extends BaseException {
    public AuthFailureError() {
    }

    public AuthFailureError(String message) {
        super(message);
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
