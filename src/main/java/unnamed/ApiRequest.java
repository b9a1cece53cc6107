/*
 * Extends the string request so every POST carries the user's id and key. Both are read from
 * preferences when the parameters are built, not when the request is created, so a user who signs
 * in meanwhile is sent.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A POST to the social server on behalf of the signed-in user: sends user_id and user_key (-1 and
 * "" when nobody is signed in) and delivers the answer as text.
 */
public class ApiRequest extends StringVolleyRequest {
    public final Context context;

    public ApiRequest(Context context, int method, String url,
                      VolleyRequest.ResponseListener<String> listener,
                      VolleyRequest.ErrorCallback errorListener) {
        super(method, url, listener, errorListener);
        // Keeps the application context rather than the caller's, so a request waiting in a queue
        // does not hold on to an activity.
        this.context = context.getApplicationContext();
        // The answers change with every action of other users; a cached copy would be stale.
        this.shouldCache = false;
    }

    @Override
    public Map<String, String> getPostParams2() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        UserProfile profile = UserPreferences.getUserProfile(context);
        params.put("user_id", String.valueOf(profile == null ? -1 : profile.userId));
        params.put("user_key", UserPreferences.getUserKey(context));
        return params;
    }
}
