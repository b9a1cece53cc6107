/*
 * Stores and reads the signed-in account in one private SharedPreferences file. save writes the
 * sign-in response's fields, and the getters read them back. getUserProfile treats the presence of
 * user_id as being signed in.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The social account stored on the device (preferences "social_user"): the user's id, name,
 * picture, key and gender, as the sign-in saved them.
 */
public class UserPreferences {
    public static final String PREFS = "social_user";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Saves the user the server answered at sign-in (login.php). */
    public static void save(Context context, JSONObject user) throws JSONException {
        // getInt and getString throw JSONException when user_id, user_name or user_key is missing,
        // before anything is written. image_path and gender fall back to optString's empty
        // default. commit writes synchronously.
        prefs(context).edit().putInt("user_id", user.getInt("user_id")).putString("user_name", user.getString("user_name"))
                .putString("image_path", user.optString("image_path")).putString("user_key", user.getString("user_key"))
                .putString("gender", user.optString("gender")).commit();
    }

    public static String getGender(Context context) {
        return prefs(context).getString("gender", null);
    }

    /** The key the server gave at sign-in; "" when nobody is signed in. */
    public static String getUserKey(Context context) {
        return prefs(context).getString("user_key", "");
    }

    /** The signed-in user, or null when nobody is signed in. */
    public static UserProfile getUserProfile(Context context) {
        SharedPreferences prefs = prefs(context);
        // Without user_id the user counts as signed out, even if other keys remain.
        if (!prefs.contains("user_id")) {
            return null;
        }
        UserProfile profile = new UserProfile();
        profile.userId = prefs.getInt("user_id", -1);
        profile.userName = prefs.getString("user_name", "");
        profile.imagePath = prefs.getString("image_path", null);
        // save does not write image_name, so this reads whatever is stored under that key, or
        // null.
        profile.imageName = prefs.getString("image_name", null);
        return profile;
    }
}
