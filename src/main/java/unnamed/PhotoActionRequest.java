/*
 * An ApiRequest bound to one photo id. It posts whatever the base request posts plus photo_id, so
 * the map from the base request must be mutable.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/** An action of the signed-in user on one photo of the social server (delete, report). */
public class PhotoActionRequest extends ApiRequest {
    public final int photoId;

    public PhotoActionRequest(Context context, int method, String url,
                              VolleyRequest.ResponseListener<String> listener,
                              VolleyRequest.ErrorCallback errorListener, int photoId) {
        super(context, method, url, listener, errorListener);
        this.photoId = photoId;
    }

    @Override
    public Map<String, String> getPostParams2() throws AuthFailureError {
        Map<String, String> params = super.getPostParams2();
        // Sent as decimal text, e.g. id 42 becomes "42".
        params.put("photo_id", String.valueOf(photoId));
        return params;
    }
}
