/*
 * Carries a finished HTTP response: status code, header list, declared body length and body
 * stream. The two-argument constructor is for responses without a body and sets the length to -1
 * and the content to null.
 */
package unnamed;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/** What an HTTP stack got back: status, headers and the body stream (null when there is none). */
public final class HttpResult {
    public final int statusCode;
    public final List<HttpHeader> headers;
    public final int contentLength;
    public final InputStream content;

    public HttpResult(int statusCode, List<HttpHeader> headers) {
        this(statusCode, headers, -1, null);
    }

    public HttpResult(int statusCode, List<HttpHeader> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<HttpHeader> getHeaders() {
        // Callers get a read-only view, and later changes to the list given to the constructor
        // still show through it.
        return Collections.unmodifiableList(headers);
    }

    public int getContentLength() {
        return contentLength;
    }

    public InputStream getContent() {
        return content;
    }
}
