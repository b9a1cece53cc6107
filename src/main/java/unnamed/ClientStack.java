/*
 * Adapts the request model to an HttpClient. performRequest picks the verb and the body, copies
 * the headers, applies the timeout and executes the call. It then wraps the status, the headers
 * and the entity's stream into an HttpResult.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.RequestBuilder;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;

/** The HTTP stack on an Apache HttpClient (the one older Android versions got). */
public class ClientStack extends BaseHttpStack {
    /**
     * Indexed by the request's method code, so 0 is GET, 1 is POST and 7 is PATCH. The order must
     * match those codes.
     */
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public final HttpClient client;

    public ClientStack(HttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResult performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        int method = request.getMethod();
        // Method -1 uses the legacy body and content type, and picks POST when that body is
        // non-null and GET otherwise. Any other code outside 0..7 throws
        // ArrayIndexOutOfBoundsException at METHODS.
        byte[] body = method == -1 ? request.getBodyLegacy() : request.getBody();
        String name = method == -1 ? (body != null ? "POST" : "GET") : METHODS[method];
        String contentType = method == -1 ? request.getBodyContentTypeLegacy() : request.getBodyContentType();
        RequestBuilder builder = RequestBuilder.create(name).setUri(request.getUrl());
        if (body != null) {
            ByteArrayEntity entity = new ByteArrayEntity(body);
            entity.setContentType(contentType);
            builder.setEntity(entity);
        }
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            builder.setHeader(header.getKey(), header.getValue());
        }
        // Request headers are set after the additional ones, and setHeader replaces a header of
        // the same name, so the request's own value wins a clash.
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.setHeader(header.getKey(), header.getValue());
        }
        int timeoutMs = request.getTimeoutMs();
        // The same value is used as both the connect timeout and the socket read timeout.
        builder.setConfig(RequestConfig.custom().setConnectTimeout(timeoutMs).setSocketTimeout(timeoutMs).build());
        HttpResponse response = client.execute(builder.build());
        List<HttpHeader> headers = new ArrayList<>();
        for (Header header : response.getAllHeaders()) {
            headers.add(new HttpHeader(header.getName(), header.getValue()));
        }
        int status = response.getStatusLine().getStatusCode();
        HttpEntity entity = response.getEntity();
        // A response without an entity, such as a reply to HEAD, gives a result with no body.
        if (entity == null) {
            return new HttpResult(status, headers);
        }
        long length = entity.getContentLength();
        // The cast detects lengths past int range. For example, 3000000000 becomes a negative int
        // and throws, while the unknown length -1 passes unchanged.
        if ((int) length != length) {
            throw new IOException("Response too large: " + length);
        }
        // The content stream is passed on open, so whoever reads the HttpResult must consume it
        // and close it.
        return new HttpResult(status, headers, (int) length, entity.getContent());
    }
}
