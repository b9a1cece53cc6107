/*
 * Runs one request to completion on its stack in a loop that ends only with a response or a thrown
 * error. Each attempt adds validators from the request's cache entry. A 304 is answered from that
 * entry; a 2xx returns the body read in full; any other status is turned into an IOException so
 * that it shares the error path. There, timeouts, 401/403 and, when the request allows, 5xx
 * statuses go to the request's retry policy, which either throws or returns so the loop tries
 * again. The time on each response is measured from the first attempt.
 */
package unnamed;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The queue's {@link Network}: performs a request with an HTTP stack, adds the cache validators of
 * a stale entry, reads the body, and turns failures into errors, retrying as the request's retry
 * policy allows.
 */
public class NetworkAdapter implements Network {
    public final BaseHttpStack stack;

    public NetworkAdapter(BaseHttpStack stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws BaseException {
        // Taken once before the loop, so the reported time includes every retry.
        long startMs = SystemClock.elapsedRealtime();
        // attemptRetry returning is the only way back to the top of the loop; every other path
        // returns or throws.
        while (true) {
            HttpResult result = null;
            byte[] body = null;
            List<HttpHeader> headers = Collections.emptyList();
            try {
                // Validators are rebuilt on each attempt from the request's current cache entry.
                result = stack.performRequest(request, getCacheHeaders(request.getCacheEntry()));
                int status = result.getStatusCode();
                headers = result.getHeaders();
                // A 304 has no new body; the cached data is reused and the response is marked not
                // modified.
                if (status == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    CacheStorage.Entry entry = request.getCacheEntry();
                    long time = SystemClock.elapsedRealtime() - startMs;
                    if (entry == null) {
                        // With no cache entry, the 304 comes back with null data.
                        return new NetworkResponse(status, null, true, time, headers);
                    }
                    return new NetworkResponse(status, entry.data, true, time, combineHeaders(headers, entry));
                }
                InputStream content = result.getContent();
                // When there is no content stream, an empty array is used, so body is never null
                // on the error path below.
                body = content != null ? readFully(content) : new byte[0];
                if (status < 200 || status > 299) {
                    // Non-2xx statuses are thrown here so that the IOException handler can treat
                    // them using the status, body and headers already read.
                    throw new IOException("HTTP " + status);
                }
                return new NetworkResponse(status, body, false, SystemClock.elapsedRealtime() - startMs, headers);
            } catch (SocketTimeoutException e) {
                // A timeout goes to the retry policy; if the policy allows it, the loop runs
                // again.
                attemptRetry("socket", request, new BaseException("timeout", e));
            } catch (MalformedURLException e) {
                // A malformed URL is a caller error and is thrown unchecked, with no retry.
                throw new RuntimeException("Bad URL " + request.getUrl(), e);
            } catch (IOException e) {
                // result is null only when the stack threw before any response came back.
                if (result == null) {
                    // Nothing came back: no connection.
                    throw new WrappedException(e);
                }
                int status = result.getStatusCode();
                NetworkResponse networkResponse = new NetworkResponse(status, body, false,
                        SystemClock.elapsedRealtime() - startMs, headers);
                // For example, a 403 goes to the retry policy as an AuthFailureError and fails
                // only when the policy gives up.
                if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN) {
                    attemptRetry("auth", request, new AuthFailureError(networkResponse));
                } else if (status >= 500 && request.shouldRetryServerErrors()) {
                    attemptRetry("server", request, new BaseException(networkResponse));
                } else {
                    // Other statuses, such as 404, fail at once with the response attached.
                    throw new BaseException(networkResponse);
                }
            }
        }
    }

    /** Lets the retry policy decide: returns to try again, or throws the error. */
    public static void attemptRetry(String reason, Request<?> request, BaseException error) throws BaseException {
        RequestRetryPolicy policy = request.getRetryPolicy();
        int timeout = request.getTimeoutMs();
        try {
            policy.retry(error);
        } catch (BaseException e) {
            // For example, a timeout that is given up on is marked "socket-timeout-giveup
            // [timeout=2500]" when the timeout is 2500.
            request.addMarker(String.format("%s-timeout-giveup [timeout=%s]", reason, timeout));
            throw e;
        }
        request.addMarker(String.format("%s-retry [timeout=%s]", reason, timeout));
    }

    /** Validators of a stale cache entry, so the server can answer 304. */
    public static Map<String, String> getCacheHeaders(CacheStorage.Entry entry) {
        // A request with no cache entry sends no validators, so the server cannot reply with 304.
        if (entry == null) {
            return Collections.emptyMap();
        }
        Map<String, String> headers = new HashMap<>();
        if (entry.etag != null) {
            headers.put("If-None-Match", entry.etag);
        }
        // Only a positive timestamp is sent; zero or a negative value means there is no date to
        // send.
        if (entry.secondTimestamp > 0) {
            headers.put("If-Modified-Since", HttpHeaderParser.formatEpochAsRfc1123(entry.secondTimestamp));
        }
        return headers;
    }

    /** The 304's headers, plus the cached ones it did not repeat. */
    public static List<HttpHeader> combineHeaders(List<HttpHeader> responseHeaders, CacheStorage.Entry entry) {
        // The set is case-insensitive, so a cached "etag" is treated as the same header as a
        // response's "ETag" and is not added again.
        Set<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        // Response headers come first and always win over cached ones.
        List<HttpHeader> combined = new ArrayList<>(responseHeaders);
        for (HttpHeader header : responseHeaders) {
            names.add(header.getName());
        }
        // The cached header list is used when present; the map is the fallback only when that list
        // is null.
        if (entry.headers != null) {
            for (HttpHeader header : entry.headers) {
                if (!names.contains(header.getName())) {
                    combined.add(header);
                }
            }
        } else if (entry.responseHeaders != null) {
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                if (!names.contains(header.getKey())) {
                    combined.add(new HttpHeader(header.getKey(), header.getValue()));
                }
            }
        }
        return combined;
    }

    /**
     * Reads in 4096-byte chunks until end of stream, so an empty stream gives an empty array.
     */
    public static byte[] readFully(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // The stream is closed in finally, even when a read fails.
            in.close();
        }
    }
}
