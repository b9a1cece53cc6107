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
        String str;
        try {
            // Decodes with the charset named in the headers; if that name is unsupported, it falls
            // back to the platform default charset.
            str = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            str = new String(response.data);
        }
        return VolleyRequest.of(str, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(Object obj) {
        deliverString((String) obj);
    }

    public void deliverString(String response) {
        VolleyRequest.ResponseListener<String> responseListener;
        // Reads the listener under the lock but calls it outside, so no lock is held while
        // listener code runs and a null listener is skipped.
        synchronized (this.lock) {
            responseListener = this.listener2;
        }
        if (responseListener != null) {
            responseListener.onValue(response);
        }
    }
}
