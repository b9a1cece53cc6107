package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Base class for all network requests.
 *
 * @param <T> The type of parsed response this request expects.
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    /**
     * The set of valid {@link #getPriority()} levels.
     */
    public enum Priority {
        /**
         * Order matters: compareTo ranks by ordinal, so IMMEDIATE sorts first and LOW last.
         */
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    /**
     * The retry policy of this request.
     */
    public RequestRetryPolicy retryPolicy;

    /**
     * The request method.
     */
    public final int method;

    /**
     * URL of this request.
     */
    public final String url;

    /**
     * Hash code of the URL's host, or 0 when the URL has no host.
     */
    public final int trafficStatTag;

    /**
     * Listener for error responses.
     */
    public VolleyRequest.ErrorCallback listener;

    /**
     * Sequence number of this request, used to enforce FIFO ordering.
     */
    public Integer sequence;

    /**
     * The request queue this request is associated with.
     */
    public NetworkRequestQueue requestQueue;

    /**
     * Whether the response to this request should or should not be cached.
     */
    public boolean shouldCache = true;

    /**
     * True if this request has been canceled.
     */
    public boolean canceled = false;

    /**
     * True if this request has had a response delivered for it.
     */
    public boolean responseDelivered = false;

    /**
     * Whether server errors should be retried.
     */
    public boolean shouldRetryServerErrors = false;

    /**
     * The callback that can be invoked when the request is finished.
     */
    public RequestFinishedCallback cacheEntry;

    /**
     * Returned by getCacheEntry; null until setCacheHeaders is called.
     */
    public CacheStorage.Entry cacheHeaders = null;

    /**
     * Lock guarding the callbacks and the state flags.
     */
    public final Object mLock = new Object();

    ///////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new request with the given method.
     *
     * @param method the request method to use
     * @param url URL to fetch the string at
     * @param listener Listener to receive errors
     */
    public Request(int method, String url, VolleyRequest.ErrorCallback listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        // setRetryPolicy is overridable, so a subclass override runs here before that subclass's
        // own fields are initialized.
        setRetryPolicy(new StandardRetryPolicy());

        // Computed once here, so a subclass that overrides getUrl does not change the tag.
        trafficStatTag = getHostHashCode(url);
    }

    /**
     * Returns the host's hash code when the given url has a host, otherwise returns 0.
     */
    public static int getHostHashCode(final String url) {
        // A null or empty URL and a URL without a host all give 0, e.g. "/path".
        if (!TextUtils.isEmpty(url)) {
            final Uri uri = Uri.parse(url);
            if (uri != null) {
                final String host = uri.getHost();
                if (host != null) {
                    return host.hashCode();
                }
            }
        }
        return 0;
    }

    /**
     * Returns the event log of the given request.
     */
    public static DebugLog.MarkerLog getEventLog(Request<?> request) {
        // Null when marker logging is disabled, since eventLog is created only then.
        return request.eventLog;
    }

    /**
     * Return the method for this request.
     */
    public int getMethod() {
        return method;
    }

    /**
     * Return the cache key for this request.  By default, this is the URL.
     */
    public String getCacheKey() {
        // Goes through getUrl, so a subclass that overrides it also changes the cache key.
        String url = this.getUrl();

        // Methods 0 and -1 are keyed by the URL alone; others get the method as prefix.
        int method = this.getMethod();
        // Example: method 1 with URL u gives "1-u"; methods 0 and -1 give just u.
        if (method == 0 || method == -1) {
            return url;
        }
        return Integer.toString(method) + '-' + url;
    }

    /**
     * Notifies the finished callback that the request ended without a usable response.
     */
    public void cancel() {
        // The callback is read under mLock but invoked outside it, so it can take other locks
        // without holding this one.
        RequestFinishedCallback request;
        synchronized (mLock) {
            request = cacheEntry;
        }
        if (request != null) {
            request.onFinished(this);
        }
    }

    /**
     * Returns true if this request has been canceled.
     */
    public boolean isCanceled() {
        // Read under mLock so a flag written on another thread is seen.
        synchronized (mLock) {
            return canceled;
        }
    }

    /**
     * Returns a list of extra HTTP headers to go along with this request. Can throw {@link AuthFailureError} if failed to
     * produce the headers. By default, an empty map is returned.
     *
     * @throws AuthFailureError in case of a failure
     */
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The default map is immutable; subclasses that need headers override this method instead
        // of adding to it.
        return Collections.emptyMap();
    }

    /**
     * Specifies the content type of the request body, using {@link #getParamsEncoding()} as charset.
     */
    public String getBodyContentType() {
        // The charset follows getParamsEncoding, so overriding that changes both this header and
        // the body bytes.
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /**
     * Returns the raw POST body to be sent.
     *
     * @throws AuthFailureError in case of a failure
     */
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getPostParams2();
        // A null or empty map gives a null body, not an empty array.
        if (params != null && params.size() > 0) {
            return encodeParameters(params, getParamsEncoding());
        }
        return null;
    }

    public Map<String, String> getPostParams2() throws AuthFailureError {
        return null;
    }

    /**
     * Returns the {@link Priority} of this request; {@link Priority#NORMAL} by default.
     */
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    /**
     * Returns the current timeout of the retry policy.
     */
    public final int getTimeoutMs() {
        return getRetryPolicy().getCurrentTimeout();
    }

    /**
     * If a HTTP response with a 5xx code should be retried or not.
     */
    public final boolean shouldRetryServerErrors() {
        return shouldRetryServerErrors;
    }

    /**
     * Sets the retry policy for this request.
     */
    public Request<?> setRetryPolicy(RequestRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /**
     * Sets the sequence number of this request.
     */
    public final Request<?> setSequence(int sequence) {
        // Autoboxed; compareTo unboxes it, so both requests need a sequence before they are
        // compared.
        this.sequence = sequence;
        return this;
    }

    /**
     * Notifies the finished callback of the response received for this request.
     */
    public void finish(final VolleyRequest<?> response) {

        // Same as cancel: the callback is read under mLock and called outside it.
        RequestFinishedCallback request;
        synchronized (mLock) {
            request = cacheEntry;
        }
        if (request != null) {
            request.onFinished(this, response);
        }

    }

    /**
     * Returns the {@link RequestRetryPolicy} for this request.
     */
    public RequestRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /**
     * Returns the cache entry for this request.
     */
    public CacheStorage.Entry getCacheEntry() {
        return cacheHeaders;
    }

    /**
     * Sets the cache entry for this request.
     */
    public Request<?> setCacheHeaders(CacheStorage.Entry cacheHeaders) {
        this.cacheHeaders = cacheHeaders;
        return this;
    }

    /**
     * Associates this request with the given queue. The request queue will be notified when this
     * request has finished.
     */
    public Request<?> setRequestQueue(NetworkRequestQueue requestQueue) {
        // With no queue set, log skips notifying a queue.
        this.requestQueue = requestQueue;
        return this;
    }

    @Override
    public int compareTo(Request<T> other) {
        // Example: HIGH against NORMAL gives 1 - 2 = -1, so HIGH sorts first; equal priorities
        // with sequences 3 and 5 give -2.
        Priority left = this.getPriority();
        Priority right = other.getPriority();

        // High-priority requests are "lesser" so they are sorted to the front.
        // Equal priorities are sorted by sequence number to provide FIFO ordering.
        return left == right ?
                this.sequence - other.sequence :
                right.ordinal() - left.ordinal();
    }

    /**
     * Subclasses must implement this to parse the raw network response
     * and return an appropriate response type.
     *
     * @param response Response from the network
     * @return The parsed response
     */
    public abstract VolleyRequest<T> parseNetworkResponse(NetworkResponse response);

    /**
     * Subclasses can override this method to parse 'networkError' and return a more specific error.
     *
     * <p>The default implementation just returns the passed 'networkError'.</p>
     *
     * @param VolleyError the error retrieved from the network
     * @return the error to deliver
     */
    public BaseException parseNetworkError(BaseException VolleyError) {
        return VolleyError;
    }

    /**
     * Subclasses must implement this to perform delivery of the parsed
     * response to their listeners.
     *
     * @param response The parsed response returned by
     * {@link #parseNetworkResponse(NetworkResponse)}
     */
    public abstract void deliverResponse(T response);

    /**
     * Delivers error message to the ErrorListener that the Request was
     * initialized with.
     *
     * @param error Error details
     */
    public void deliverError(BaseException error) {
        // The listener is read under mLock and called outside it; with no listener the error is
        // dropped.
        VolleyRequest.ErrorCallback listener;
        synchronized (mLock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * Returns the content type of the POST or PUT body.
     *
     * @deprecated Use {@link #getBodyContentType()}.
     */
    @Deprecated
    public String getBodyContentTypeLegacy() {
        return getBodyContentType();
    }

    /**
     * Returns the POST parameters used by {@link #getBodyLegacy()}; by default those of
     * {@link #getPostParams2()}.
     *
     * @deprecated Use {@link #getPostParams2()} instead.
     * @throws AuthFailureError In case of a failure.
     */
    @Deprecated
    public Map<String, String> getParams2() throws AuthFailureError {
        return getPostParams2();
    }

    /**
     * Add a marker to this request's event log.
     *
     * @param tag Short string describing an event in request servicing
     */
    public void addMarker(String tag) {
        if (DebugLog.MarkerLog.ENABLED) {
            // eventLog exists only when logging is enabled, so this check also guards against
            // null.
            eventLog.add(tag, Thread.currentThread().getId());
        }
    }

    /**
     * Returns a raw body for this request, built from {@link #getParams2()}.
     *
     * @throws AuthFailureError In case of a failure.
     * @deprecated Use {@link #getBody()}} instead.
     */
    @Deprecated
    public byte[] getBodyLegacy() throws AuthFailureError {
        Map<String, String> params = getParams2();
        if (params != null && params.size() > 0) {
            // Uses getBodyEncodingLegacy, so subclasses overriding the legacy encoding still
            // affect this body.
            return encodeParameters(params, getBodyEncodingLegacy());
        }
        return null;
    }

    /**
     * Returns the encoding used by {@link #getBodyLegacy()}.
     *
     * @deprecated Use {@link #getParamsEncoding()} instead.
     */
    @Deprecated
    public String getBodyEncodingLegacy() {
        return getParamsEncoding();
    }

    /**
     * Converts <code>params</code> into an application/x-www-form-urlencoded encoded string.
     */
    public final byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            final Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                final String key = entry.getKey();
                final String value = entry.getValue();
                // Fails with a message naming the offending pair instead of letting URLEncoder
                // throw on null.
                if (key == null || value == null) {
                    throw new IllegalArgumentException(
                            String.format(
                                    "Request#getParams() or Request#getPostParams() returned a map "
                                            + "containing a null key or value: (%s, %s). All keys "
                                            + "and values must be non-null.",
                                    key, value));
                }
                final String encodedKey = URLEncoder.encode(key, paramsEncoding);
                final String encodedValue = URLEncoder.encode(value, paramsEncoding);
                encodedParams.append(encodedKey);
                encodedParams.append('=');
                encodedParams.append(encodedValue);
                // Every pair, the last included, ends with '&', in map iteration order: {a=1, b=x
                // y} gives "a=1&b=x+y&".
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            // An unknown charset name becomes an unchecked exception, so callers of getBody need
            // not catch it.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    public String getParamsEncoding() {
        // Shared by the body encoding and the charset named in getBodyContentType.
        return "UTF-8";
    }

    public String getUrl() {
        return url;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    public int getTrafficStatTag() {
        return trafficStatTag;
    }

    /**
     * Written under mLock to match the locked reads in cancel and finish.
     */
    public void setCacheEntry(RequestFinishedCallback cacheEntry) {
        synchronized (mLock) {
            this.cacheEntry = cacheEntry;
        }
    }

    /**
     * The queue's finish is called before the final marker is recorded.
     */
    public void log(String message) {
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
        if (DebugLog.MarkerLog.ENABLED) {
            final long threadId = Thread.currentThread().getId();
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Off the main thread, the final marker is posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new MarkerFinishTask(this, message, threadId));
            } else {
                // On the main thread the marker is added and the log closed at once.
                eventLog.add(message, threadId);
                eventLog.finish(toString());
            }
        }
    }

    /**
     * Set under mLock; hasHadResponseDelivered reads it under the same lock.
     */
    public void markDelivered() {
        synchronized (mLock) {
            responseDelivered = true;
        }
    }

    /**
     * Returns true if a response has been delivered for this request.
     */
    public boolean hasHadResponseDelivered() {
        synchronized (mLock) {
            return responseDelivered;
        }
    }

    @Override
    public String toString() {
        // Example: tag 255 prints as "0xff"; a leading "[X] " marks a canceled request.
        String trafficStatTagHex = "0x" + Integer.toHexString(getTrafficStatTag());
        return new StringBuilder().append(isCanceled() ? "[X] " : "[ ] ").append(getUrl()).append(" ")
                .append(trafficStatTagHex).append(" ").append(getPriority()).append(" ").append(sequence).toString();
    }
    ///////////////////////////////////////////////////////////////////////////
    /**
     * An event log tracing the lifetime of this request; for debugging.
     */
    public final DebugLog.MarkerLog eventLog =
            DebugLog.MarkerLog.ENABLED ? new DebugLog.MarkerLog() : null;

    /**
     * Callback notified when a request has finished, with or without a response.
     */
    interface RequestFinishedCallback {
        /**
         * Called when a request finishes without a usable response.
         */
        void onFinished(Request<?> request);
        /**
         * finish calls this overload with the response; cancel calls the one without.
         */
        void onFinished(Request<?> request, final VolleyRequest<?> response);
    }
}
