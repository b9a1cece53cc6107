/*
 * Runs one request over HttpURLConnection and turns the answer into an HttpResult. performRequest
 * merges the headers, sets the timeouts and the method, and reads the status and response headers.
 * It then either returns a bodiless result and disconnects, or hands back a ConnectionStream that
 * owns the open connection. Whoever reads the body must close that stream, because closing it is
 * what disconnects.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The HTTP stack on {@link HttpURLConnection}. */
public class DefaultStack extends BaseHttpStack {

    @Override
    public HttpResult performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Request headers are applied after the additional ones, so when both use the same name,
        // the request's value wins.
        Map<String, String> headers = new HashMap<>(additionalHeaders);
        headers.putAll(request.getHeaders());
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        boolean keepConnection = false;
        try {
            int timeoutMs = request.getTimeoutMs();
            // The same timeout covers connecting and each read.
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            setMethodAndBody(connection, request);
            // getResponseCode sends the request and returns -1 when the answer is not valid HTTP.
            int status = connection.getResponseCode();
            if (status == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            List<HttpHeader> responseHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection reports the status line under a null key, so it is skipped; a
                // header with several values becomes several entries.
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        responseHeaders.add(new HttpHeader(field.getKey(), value));
                    }
                }
            }
            if (!hasResponseBody(request.getMethod(), status)) {
                return new HttpResult(status, responseHeaders);
            }
            // From here on, the connection belongs to the returned stream, so the finally block
            // must not disconnect it.
            keepConnection = true;
            // getContentLength gives -1 when the length is unknown.
            return new HttpResult(status, responseHeaders, connection.getContentLength(),
                    new ConnectionStream(connection));
        } finally {
            // This covers both the bodiless return and any exception thrown above.
            if (!keepConnection) {
                connection.disconnect();
            }
        }
    }

    /** HEAD answers, 1xx, 204 and 304 carry no body. */
    public static boolean hasResponseBody(int method, int status) {
        // Example: a GET answered 200 has a body, while a HEAD (code 4) or a 304 answer does not.
        return method != 4 && !(100 <= status && status < 200) && status != 204 && status != 304;
    }

    /**
     * Method codes: -1 GET, or POST when the request has a body; 0 GET, 1 POST, 2 PUT, 3 DELETE,
     * 4 HEAD, 5 OPTIONS, 6 TRACE, 7 PATCH.
     */
    public static void setMethodAndBody(HttpURLConnection connection, Request<?> request)
            throws IOException, AuthFailureError {
        switch (request.getMethod()) {
            case -1: {
                // With no legacy body, the method is left unset, which HttpURLConnection treats as
                // GET.
                byte[] body = request.getBodyLegacy();
                if (body != null) {
                    connection.setRequestMethod("POST");
                    writeBody(connection, request.getBodyContentTypeLegacy(), body);
                }
                break;
            }
            case 0:
                connection.setRequestMethod("GET");
                break;
            case 1:
                connection.setRequestMethod("POST");
                addBody(connection, request);
                break;
            case 2:
                connection.setRequestMethod("PUT");
                addBody(connection, request);
                break;
            case 3:
                connection.setRequestMethod("DELETE");
                break;
            case 4:
                connection.setRequestMethod("HEAD");
                break;
            case 5:
                connection.setRequestMethod("OPTIONS");
                break;
            case 6:
                connection.setRequestMethod("TRACE");
                break;
            case 7:
                // HttpURLConnection knows no PATCH; the override header is the usual way round.
                connection.setRequestMethod("POST");
                connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
                addBody(connection, request);
                break;
            default:
                // Any other code fails before the request is sent.
                throw new IllegalStateException("Unknown method type.");
        }
    }

    public static void addBody(HttpURLConnection connection, Request<?> request)
            throws IOException, AuthFailureError {
        byte[] body = request.getBody();
        // A null body writes nothing and leaves doOutput off.
        if (body != null) {
            writeBody(connection, request.getBodyContentType(), body);
        }
    }

    public static void writeBody(HttpURLConnection connection, String contentType, byte[] body)
            throws IOException {
        // Output must be enabled before getOutputStream is called, or the connection refuses to
        // write.
        connection.setDoOutput(true);
        // A Content-Type already given in the headers wins over the request's own body type.
        if (!connection.getRequestProperties().containsKey("Content-Type")) {
            connection.setRequestProperty("Content-Type", contentType);
        }
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
        out.write(body);
        out.close();
    }

    /** The response body, or the error body for 4xx/5xx; closing it disconnects. */
    public static class ConnectionStream extends FilterInputStream {
        public final HttpURLConnection connection;

        public ConnectionStream(HttpURLConnection connection) {
            super(openStream(connection));
            this.connection = connection;
        }

        public static InputStream openStream(HttpURLConnection connection) {
            try {
                // For 4xx and 5xx statuses getInputStream throws, so the error body is used
                // instead, or an empty stream when there is no error body.
                return connection.getInputStream();
            } catch (IOException e) {
                InputStream error = connection.getErrorStream();
                return error != null ? error : new java.io.ByteArrayInputStream(new byte[0]);
            }
        }

        @Override
        public void close() throws IOException {
            // This is the only place where the kept connection is disconnected.
            super.close();
            connection.disconnect();
        }
    }
}
