/*
 * Holds an HTTP response's status code, headers, body length and body stream.
 */
package unnamed;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class StreamResult {
    public final int code;
    public final List<HttpHeader> headers;
    public final int length;
    public final InputStream stream;

    public StreamResult(int code, List<HttpHeader> headers) {
        // The header-only form uses -1 for an unknown length and no stream.
        this(code, headers, -1, null);
    }

    public StreamResult(int code, List<HttpHeader> headers, int length, InputStream stream) {
        this.code = code;
        this.headers = headers;
        this.length = length;
        this.stream = stream;
    }

    public final int getLength() {
        return this.length;
    }

    public final InputStream getStream() {
        return this.stream;
    }

    public final List<HttpHeader> getHeaders() {
        // Callers get a read-only view, but changes to the list passed to the constructor still
        // show through it.
        return Collections.unmodifiableList(this.headers);
    }

    public final int getCode() {
        return this.code;
    }
}
