/*
 * Serializes the body once at construction and encodes it as UTF-8 on each getBody call. Responses
 * are decoded with the charset named in the headers, falling back to UTF-8, then parsed into a
 * JSONObject and paired with cache metadata from the same headers. Decoding and parse errors
 * become error results. deliverResponse reads the listener under listenerLock and calls it outside
 * the lock.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request that sends an optional JSON object as its body and delivers the answer parsed as a
 * JSON object.
 */
public class JsonObjectRequest extends Request<JSONObject> {
    public static final String PROTOCOL_CHARSET = "utf-8";

    public final Object listenerLock = new Object();
    public VolleyRequest.ResponseListener<JSONObject> responseListener;
    public final String requestBody;

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
                             VolleyRequest.ResponseListener<JSONObject> listener,
                             VolleyRequest.ErrorCallback errorListener) {
        super(method, url, errorListener);
        this.responseListener = listener;
        // A null object means no body, and getBody then returns null.
        this.requestBody = jsonRequest == null ? null : jsonRequest.toString();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + PROTOCOL_CHARSET;
    }

    @Override
    public byte[] getBody() {
        if (requestBody == null) {
            return null;
        }
        try {
            return requestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public VolleyRequest<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return VolleyRequest.of(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failure kinds are wrapped the same way, so the error listener always receives a
            // WrappedException.
            return VolleyRequest.ofError(new WrappedException(e));
        } catch (JSONException e) {
            return VolleyRequest.ofError(new WrappedException(e));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        VolleyRequest.ResponseListener<JSONObject> listener;
        // The listener is copied under the lock and invoked outside it, so a slow callback does
        // not hold listenerLock.
        synchronized (listenerLock) {
            listener = responseListener;
        }
        if (listener != null) {
            listener.onValue(response);
        }
    }
}
