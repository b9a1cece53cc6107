/*
 * Delivers a request's response or error; one variant also takes a Runnable alongside the
 * response.
 */
package unnamed;

public interface GestureCallback {
  void deliverResponse(Request<?> request, VolleyRequest<?> response);
  void deliverResponseThen(Request<?> request, VolleyRequest<?> response, Runnable runnable);
  void deliverError(Request<?> request, BaseException error);
}
