/*
 * Holds an HTTP response's length, headers, content type and status code as plain mutable fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class NetworkResponseHolder {
    public long contentLength;
    public Map<String, List<String>> headers;
    public String contentType;
    public int statusCode;
}
