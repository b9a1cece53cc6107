/*
 * Turns a JSON response string into rows of the followers list held by the activity's adapter.
 * Each call replaces the adapter's contents: it clears the adapter, adds one item per entry of the
 * "follow" array, then notifies the adapter so the list redraws.
 */
package unnamed;

import android.util.Log;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_FollowersPageActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class FollowersSuccessListener implements VolleyRequest.ResponseListener<String> {
    public final ColorSplash_FollowersPageActivity activity;

    public FollowersSuccessListener(ColorSplash_FollowersPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(String str) {
        Log.d("aaa", "sssssssssssssssss=: " + str);
        // Clearing before parsing means old rows are never mixed with the new response, even when
        // parsing fails partway.
        this.activity.followersAdapter.clear();
        try {
            JSONArray array = new JSONObject(str).getJSONArray("follow");
            Log.d("aaa", "yy" + "=" + array.length());
            for (int i = 0; i < array.length(); i++) {
                Log.d("aaa", "123456789");
                JSONObject jsonObject = array.getJSONObject(i);
                FollowersAdapter.Item item = new FollowersAdapter.Item();
                item.userId = jsonObject.getInt("user_id");
                item.photoUrl = ApiConstants.resolveImageUrl(jsonObject.getString("user_photo_url"), jsonObject.getString("fb_id"), "tiny");
                item.name = jsonObject.getString("user_name");
                item.name = TextFormatter.format(item.name);
                // Falls back to the "username" field when the formatted display name comes out
                // empty.
                if ("".equals(item.name)) {
                    item.name = jsonObject.getString("username");
                }
                item.isFollow = jsonObject.getInt("is_follow");
                this.activity.followersAdapter.add(item);
                Log.d("aaa", "123456789");
            }
        } catch (Exception ignored) {
        }
        // Runs even after a parse error, because the catch swallows it; any items added before the
        // failing entry stay in the list.
        this.activity.followersAdapter.notifyDataSetChanged();
    }
}
