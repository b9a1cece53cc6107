/*
 * Runs the sign-in round trip. start opens the social login with this listener, onName posts the
 * trimmed name, and the server's reply arrives at onValue or onError. A JSON reply is saved and
 * the activity refreshed. A non-JSON reply, an error or a cancel all end in onCancel.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sociallogin.SocialLogin;

/**
 * Signs the user in: the social login asks for a name, which is posted to ApiConstants.loginUrl;
 * the server's answer is saved (UserPreferences) and the screen starts afresh. A user who cancels
 * stays a guest, and a screen that needs an account (closeIfGuest) then closes.
 */
public class SignInListener implements SocialLogin.Callback, VolleyRequest.ResponseListener<String>, VolleyRequest.ErrorCallback {
    public final Activity activity;
    /**
     * When true, any failed or cancelled sign-in closes the activity.
     */
    public final boolean closeIfGuest;

    public SignInListener(Activity activity, boolean closeIfGuest) {
        this.activity = activity;
        this.closeIfGuest = closeIfGuest;
    }

    public static void start(Activity activity, boolean closeIfGuest) {
        SocialLogin.logIn(activity, new SignInListener(activity, closeIfGuest));
    }

    @Override
    public void onName(String name) {
        final String userName = name.trim();
        // A blank or whitespace-only name reopens the login with this same listener, so the user
        // is asked again until they give a name or cancel.
        if (userName.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.text_enter_name), Toast.LENGTH_LONG).show();
            SocialLogin.logIn(activity, this);
            return;
        }
        // This listener receives both the response and the error of the request.
        RequestManager.getInstance(activity).add(new StringVolleyRequest(1, ApiConstants.loginUrl, this, this) {
            @Override
            public Map<String, String> getPostParams2() {
                Map<String, String> params = new HashMap<>();
                params.put("user_name", userName);
                return params;
            }
        });
    }

    @Override
    public void onCancel() {
        if (closeIfGuest) {
            activity.finish();
        }
    }

    @Override
    public void onValue(String response) {
        try {
            // A reply that is not a JSON object lands in the catch, where it is shown raw and
            // handled like a cancel.
            UserPreferences.save(activity, new JSONObject(response));
        } catch (JSONException e) {
            Toast.makeText(activity, response, Toast.LENGTH_LONG).show();
            onCancel();
            return;
        }
        FollowHelper.refreshActivity(activity);
    }

    @Override
    public void onError(BaseException error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
        onCancel();
    }
}
