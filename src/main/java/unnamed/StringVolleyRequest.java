/*
 * Decodes a network response body as text using the charset named in its headers. It wraps that
 * text with the parsed cache headers through VolleyRequest.of. Delivery reads the listener under a
 * lock and passes the string on when one is set.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class StringVolleyRequest extends Request {

    public final Object lock = new Object();
    public VolleyRequest.ResponseListener<String> listener2;

    public StringVolleyRequest(int method, String uri, VolleyRequest.ResponseListener<String> listener2, VolleyRequest.ErrorCallback errorListener) {
        super(method, uri, errorListener);
        this.listener2 = listener2;
    }

    @Override
    public VolleyRequest<String> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data);
        }
        return VolleyRequest.of(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(Object response) {
        deliverString((String) response);
    }

    public void deliverString(String response) {
        VolleyRequest.ResponseListener<String> responseListener;
        // The listener is read under the lock but called outside it; if it is null at that moment,
        // the response is dropped.
        synchronized (this.lock) {
            responseListener = this.listener2;
        }
        if (responseListener != null) {
            responseListener.onValue(response);
        }
    }
}
