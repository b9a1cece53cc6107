/*
 * JSON object request for the main activity that sends a UTF-8 JSON body and caches replies on
 * fixed lifetimes instead of server cache rules. parseNetworkResponse starts from the
 * header-derived cache entry, replaces its data and expiry times, copies the Date and
 * Last-Modified headers as timestamps, and decodes the body with the charset named in the response
 * headers. Decoding or JSON errors become an error result rather than an exception.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainJsonRequest extends JsonObjectRequest {

    public final MainActivity activity;

    public MainJsonRequest(MainActivity activity, int requestMethod, String requestUrl, JSONObject jsonRequest, VolleyRequest.ResponseListener<JSONObject> listener, VolleyRequest.ErrorCallback errorListener) {
        super(requestMethod, requestUrl, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public VolleyRequest<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        WrappedException wrappedException;
        try {
            CacheStorage.Entry entry = HttpHeaderParser.parseCacheHeaders(networkResponse);
            // A null entry is replaced by an empty one so the fixed lifetimes below still apply.
            if (entry == null) {
                entry = new CacheStorage.Entry();
            }
            // Both expiries use one clock read: at 1,000,000 ms, softTtl becomes 1,180,000 (three
            // minutes later) and ttl becomes 87,400,000 (24 hours later).
            long currentTimeMillis = System.currentTimeMillis();
            entry.data = networkResponse.data;
            entry.softTtl = currentTimeMillis + 180000L;
            entry.ttl = (86400000L + currentTimeMillis);
            String serverDate = networkResponse.headers.get("Date");
            // Each timestamp is set only when its header exists; otherwise it keeps the value from
            // the parsed or new entry.
            if (serverDate != null) {
                entry.firstTimestamp = HttpHeaderParser.parseDateAsEpoch(serverDate);
            }
            String lastModified = networkResponse.headers.get("Last-Modified");
            if (lastModified != null) {
                entry.secondTimestamp = HttpHeaderParser.parseDateAsEpoch(lastModified);
            }
            entry.responseHeaders = networkResponse.headers;
            // The whole body must be one JSON object; an array or malformed text raises
            // JSONException and ends in the catch below.
            return VolleyRequest.of(new JSONObject(new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers))), entry);
        } catch (UnsupportedEncodingException e) {
            wrappedException = new WrappedException(e);
            return VolleyRequest.ofError(wrappedException);
        } catch (JSONException e) {
            wrappedException = new WrappedException(e);
            return VolleyRequest.ofError(wrappedException);
        }
    }
}
