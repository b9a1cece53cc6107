/*
 * Handles a string reply holding a JSON object: when its error flag is false, the not_count value
 * is shown on the base activity's navigation badge and notification count view.
 */
package unnamed;

import android.util.Log;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationCountListener implements VolleyRequest.ResponseListener<String> {
    public final ColorSplash_BaseActivity activity;

    public NotificationCountListener(ColorSplash_BaseActivity colorSplash_BaseActivity) {
        this.activity = colorSplash_BaseActivity;
    }

    @Override
    public void onValue(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // getBoolean and getInt throw JSONException for a missing key or a wrong type; the
            // catch below then skips the update entirely.
            if (!jSONObject.getBoolean("error")) {
                int i = jSONObject.getInt("not_count");
                // The count is sent as text, so 3 becomes "3".
                BadgeHelper.setBadgeCount(this.activity.getApplicationContext(), ColorSplash_BaseActivity.navigationBadge, "" + i);
                ColorSplash_BaseActivity.notificationCountView.setText("" + i);
                Log.d("UserProfileActivity", "count====================" + i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The raw reply is logged whether parsing worked or not.
        Log.d("UserProfileActivity", "=============================" + str);
    }
}
