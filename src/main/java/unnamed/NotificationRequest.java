/*
 * Request to the social server for notifications; it passes every argument to ApiRequest and adds
 * no behaviour of its own.
 */
package unnamed;

import android.content.Context;

/** Asks the social server for the signed-in user's notifications (and their unread count). */
public class NotificationRequest extends ApiRequest {
    public NotificationRequest(Context context, int method, String url,
                               VolleyRequest.ResponseListener<String> listener,
                               VolleyRequest.ErrorCallback errorListener) {
        super(context, method, url, listener, errorListener);
    }
}
