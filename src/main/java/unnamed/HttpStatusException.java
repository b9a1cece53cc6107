/*
 * An IOException carrying the HTTP status code of a failed request. Every constructor chains down
 * to the three-argument form, and -1 marks a missing code.
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
  /**
   * The associated response status code, or -1 if not available.
   */
  public final int statusCode;

  public HttpStatusException(int statusCode) {
    // Builds the message from the code; for example, 404 gives "Http request failed with status
    // code: 404".
    this("Http request failed with status code: " + statusCode, statusCode);
  }

  public HttpStatusException(String message) {
    this(message, -1);
  }

  public HttpStatusException(String message, int statusCode) {
    this(message, statusCode, null);
  }

  public HttpStatusException(String message, int statusCode, Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }
}
