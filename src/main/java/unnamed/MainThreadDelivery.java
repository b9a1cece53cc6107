/*
 * Both delivery paths add a marker on the calling thread and post a DeliveryRunnable to the
 * handler, so listeners run on the handler's thread in posting order. Successful responses are
 * also marked delivered before the post. Errors are wrapped by VolleyRequest.ofError, so one
 * runnable handles both cases.
 */
package unnamed;

import android.os.Handler;

/**
 * Delivers parsed responses and errors to the request's listeners on the handler's thread (the
 * main thread for the queue).
 */
public class MainThreadDelivery implements GestureCallback {
    public final Handler handler;

    public MainThreadDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void deliverResponse(Request<?> request, VolleyRequest<?> response) {
        deliverResponseThen(request, response, null);
    }

    @Override
    public void deliverResponseThen(Request<?> request, VolleyRequest<?> response, Runnable runnable) {
        // Marked before the post, so the request already counts as delivered while the runnable
        // waits on the handler.
        request.markDelivered();
        request.addMarker("post-response");
        handler.post(new DeliveryRunnable(request, response, runnable));
    }

    @Override
    public void deliverError(Request<?> request, BaseException error) {
        request.addMarker("post-error");
        handler.post(new DeliveryRunnable(request, VolleyRequest.ofError(error), null));
    }

    /** Runs on the delivery thread: calls the listener, then ends the request or runs the follow-up. */
    public static class DeliveryRunnable implements Runnable {
        public final Request request;
        public final VolleyRequest response;
        public final Runnable runnable;

        public DeliveryRunnable(Request<?> request, VolleyRequest<?> response, Runnable runnable) {
            this.request = request;
            this.response = response;
            this.runnable = runnable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // A request canceled after posting gets no listener call and no follow-up runnable.
            if (request.isCanceled()) {
                request.log("canceled-at-delivery");
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.value);
            } else {
                request.deliverError(response.error);
            }
            // An intermediate answer (a soft-expired cache hit) leaves the request open.
            if (response.cancelled) {
                request.addMarker("intermediate-response");
            } else {
                request.log("done");
            }
            // The follow-up runs after the listener and the closing marker, on the handler's
            // thread.
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
