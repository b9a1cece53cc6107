package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Status code, body and headers of a response.
 */
public class NetworkResponse {
    /**
     * Creates a new network response.
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param notModified whether the response was not modified
     * @param networkTimeMs network time of the response
     * @param headerList Headers returned with this response.
     */
    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs,
                           List<HttpHeader> headerList) {
        // The map is built from the list, so with duplicate names the last value is kept.
        this(statusCode, data, decodeHeaders(headerList), headerList, notModified,
                networkTimeMs);
    }

    /**
     * Creates a new network response.
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param notModified whether the response was not modified
     * @param networkTimeMs network time of the response
     */
    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
                           boolean notModified, long networkTimeMs) {
        // Headers from a map become the list form; a null map gives a null list.
        this(statusCode, data, headers, encodeHeaders(headers), notModified, networkTimeMs);
    }

    /**
     * Creates a new network response.
     */
    @Deprecated
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        // Set status to 200, notModified to false, and network time to zero.
        this(200, data, headers, /* notModified= */ false, 0);
    }

    /**
     * allHeaders is wrapped read-only, but the map is stored as given.
     */
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
                            List<HttpHeader> allHeaders, boolean notModified,
                            long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        // The wrapper is a view, so later changes to the caller's list still show through.
        this.headerList = allHeaders == null ? null : Collections.unmodifiableList(allHeaders);
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    public static List<HttpHeader> encodeHeaders(Map<String, String> data) {
        if (data == null) {
            return null;
        }
        if (data.isEmpty()) {
            // Empty input gives an immutable empty list, not null, so "no headers" and "empty
            // headers" stay distinct.
            return Collections.emptyList();
        }
        List<HttpHeader> result = new ArrayList<>(data.size());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            result.add(new HttpHeader(entry.getKey(), entry.getValue()));
        }
        return result;
    }

    /** Creates headers map for the header list. */
    public static Map<String, String> decodeHeaders(List<HttpHeader> data) {
        if (data == null) {
            return null;
        }
        if (data.isEmpty()) {
            // Empty input gives an immutable empty map, not null.
            return Collections.emptyMap();
        }

        // Case-insensitive order for comparison.
        Map<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (HttpHeader header : data) {
            result.put(header.getName(), header.getValue());
        }
        return result;
    }

    /** The HTTP status code. */
    public final int statusCode;

    /** Raw data from this response. */
    public final byte[] data;

    /** Headers as a map, or null for none. */
    public final Map<String, String> headers;

    /** All headers returned with this response, or null if there are no headers. */
    public final List<HttpHeader> headerList;

    /** Whether the response was not modified. */
    public final boolean notModified;

    /** Network time of the response. */
    public final long networkTimeMs;
}
