/*
 * Builds the followers API request. It reuses the base request's POST parameters and adds the id
 * of the profile whose followers are wanted.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/** Asks the social server for the followers of one profile, as seen by the signed-in user. */
public class FollowersRequest extends ApiRequest {
    public final int profileUserId;

    public FollowersRequest(Context context, int method, String url,
                            VolleyRequest.ResponseListener<String> listener,
                            VolleyRequest.ErrorCallback errorListener, int profileUserId) {
        super(context, method, url, listener, errorListener);
        // Kept in a field because the parameters are built later, when the request asks for them,
        // not when the request is constructed.
        this.profileUserId = profileUserId;
    }

    @Override
    public Map<String, String> getPostParams2() throws AuthFailureError {
        // The base parameters come first, and the profile id is added to them. For example, a
        // profileUserId of 42 is sent as profile_user_id=42.
        Map<String, String> params = super.getPostParams2();
        params.put("profile_user_id", String.valueOf(profileUserId));
        return params;
    }
}
