/*
 * Helps social screens: builds image URLs from short names, restarts an activity, and sends follow
 * or unfollow requests through the shared RequestManager queue. follow and unfollow both go
 * through sendFollowRequest, which gives the request a FollowResponseCallback for the reply and a
 * ResetFlagListener tied to this helper. inProgress gates sending: once a request is queued,
 * further calls on the same helper are ignored while it stays true.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

public class FollowHelper {
    /**
     * Set to true once a request is queued; no method in this class sets it back to false.
     */
    public boolean inProgress = false;

    public static String resolveImageUrl(String img) {
        if (img == null) return null;
        // A value already starting with http is taken as a full URL; otherwise "abc" becomes
        // imageBaseUrl + "abc_android.jpg". Null in gives null out.
        if (img.startsWith("http")) return img;
        return Consts.imageBaseUrl + img + "_android.jpg";
    }

    /**
     * Same rule with a caller-given suffix: "abc" with suffix "thumb" becomes imageBaseUrl +
     * "abc_thumb.jpg".
     */
    public static String resolveImageUrlWithSuffix(String img, String suffix) {
        if (img == null) return null;
        if (img.startsWith("http")) return img;
        return Consts.imageBaseUrl + img + "_" + suffix + ".jpg";
    }

    /**
     * Restarts the screen by finishing it and starting its own intent again; beforeRestart runs
     * first, while the activity is still open.
     */
    public static void refreshActivity(Activity activity) {
        AppHelper.beforeRestart(activity);
        activity.finish();
        activity.startActivity(activity.getIntent());
    }

    /**
     * Called by the social screens when nobody is signed in: the user is asked to sign in, and the
     * screen is started afresh once signed in or closes if the user stays a guest.
     */
    public static void refreshActivityWrapper(Activity activity) {
        SignInListener.start(activity, true);
    }

    /**
     * Same effect as refreshActivity.
     */
    public static void reopen(Activity activity) {
        refreshActivity(activity);
    }

    public void follow(int userFrom, int userTo, View notifyView, Activity activity) {
        sendFollowRequest(userFrom, userTo, "follow", notifyView, activity);
    }

    public void unfollow(int userFrom, int userTo, View notifyView, Activity activity) {
        sendFollowRequest(userFrom, userTo, "unfollow", notifyView, activity);
    }

    public final void sendFollowRequest(int userFrom, int userTo, String action, View notifyView, Activity activity) {
        // A call made while this helper's earlier request is pending is dropped without notice.
        if (inProgress) return;

        FollowResponseCallback listener = new FollowResponseCallback(this, userFrom, action, notifyView, activity);
        UserProfileRequest request = new UserProfileRequest(this, 1, ApiConstants.followUrl, listener, new ResetFlagListener(this), userFrom, userTo, action);

        RequestManager.getInstance(activity).add(request);
        // Set only after add returns, so if add throws, the helper is not left blocked.
        inProgress = true;
    }

    public void updateFollowButton(TextView button, Activity activity) {
        // State is read from the visible text: text equal to the follow label gets the following
        // background and black text; any other text gets the pressed background and white text.
        if (button.getText().equals(activity.getString(R.string.button_follow))) {
            button.setBackgroundResource(R.drawable.btn_following);
            button.setTextColor(Color.parseColor("#000000"));
        } else {
            button.setBackgroundResource(R.color.btn_send_pressed);
            button.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
