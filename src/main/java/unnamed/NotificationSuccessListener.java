/*
 * Handles a successful notifications response. It empties the activity's notificationAdapter and
 * parses the "notification" array of the JSON object into NotificationAdapter.Item entries, adding
 * each to the adapter. Then it tells the adapter its data changed.
 */
package unnamed;

import android.util.Log;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_NotificationActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationSuccessListener implements VolleyRequest.ResponseListener<String> {
    public final ColorSplash_NotificationActivity activity;

    public NotificationSuccessListener(ColorSplash_NotificationActivity colorSplash_NotificationActivity) {
        this.activity = colorSplash_NotificationActivity;
    }

    @Override
    public void onValue(String notificationResponse) {
        Log.d("aaa", "sssssssssssssssss=: " + notificationResponse);
        // Clearing first means the adapter shows only this response's items; a response without a
        // valid array leaves it empty.
        this.activity.notificationAdapter.clear();
        // Any parse error, even one missing key in one entry, silently ends the loop; entries
        // added before it stay in the adapter.
        try {
            JSONArray items = new JSONObject(notificationResponse).getJSONArray("notification");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item_obj = items.getJSONObject(i);
                NotificationAdapter.Item item = new NotificationAdapter.Item();
                item.userId = item_obj.getInt("user_id2");
                // The avatar URL is built from user_path and fb_id with size "tiny".
                item.userImageUrl = ApiConstants.resolveImageUrl(item_obj.getString("user_path"), item_obj.getString("fb_id"), "tiny");
                item.userName = item_obj.getString("user_name");
                // The raw user_name is read first and then replaced by its TextFormatter form.
                item.userName = TextFormatter.format(item.userName);
                item.notificationText = item_obj.getString("notification_text");
                item.photoId = item_obj.getInt("photo_id");
                item.imagePath = FollowHelper.resolveImageUrl(item_obj.getString("image_path"));
                item.action = item_obj.getString("action");
                this.activity.notificationAdapter.add(item);
            }
        } catch (Exception e) {
        }
        // Runs whether or not parsing succeeded, so the list is refreshed in every case.
        this.activity.notificationAdapter.notifyDataSetChanged();
    }
}
