/*
 * Deprecated contract for executing a request with extra headers and returning an Apache
 * HttpResponse.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

@Deprecated
public interface HttpStack {
    HttpResponse performHttpRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError;
}
