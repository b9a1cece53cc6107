/*
 * Sends two user ids, an action name and the stored user key as POST parameters of a Volley string
 * request. The constructor hands the method, URL and response and error callbacks to
 * StringVolleyRequest, and keeps the follow helper and the parameters for getPostParams2.
 */
package unnamed;

import android.util.Log;

import com.briledor.photolabphotoeditor.Collage_MyApplication;

import java.util.Hashtable;
import java.util.Map;

public class UserProfileRequest extends StringVolleyRequest {
    public final int userId1;
    public final int userId2;
    public final String action;
    public final FollowHelper helper;

    public UserProfileRequest(FollowHelper followHelper, int method, String url, VolleyRequest.ResponseListener response, VolleyRequest.ErrorCallback listener, int firstUserId, int secondUserId, String actionName) {
        super(method, url, response, listener);
        this.helper = followHelper;
        this.userId1 = firstUserId;
        this.userId2 = secondUserId;
        this.action = actionName;
    }

    @Override
    public Map<String, String> getPostParams2() throws AuthFailureError {
        // A Hashtable rejects null values, so a null action or user key makes put throw
        // NullPointerException.
        Hashtable hashtable = new Hashtable();
        // Concatenating with an empty string turns each id into decimal text; for example, 42
        // becomes "42".
        hashtable.put("user_id1", "" + this.userId1);
        hashtable.put("user_id2", "" + this.userId2);
        Log.d("UserProfileActivity", "=============================UU1=" + this.userId1);
        Log.d("UserProfileActivity", "=============================UU2=" + this.userId2);
        hashtable.put("action", this.action);
        hashtable.put("user_key", UserPreferences.getUserKey(Collage_MyApplication.getInstance()));
        Log.d("UserProfileActivity", "=============================2=" + this.action);
        return hashtable;
    }
}
