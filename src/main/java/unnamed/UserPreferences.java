package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The social account stored on the device (preferences "social_user"): the user's id, name,
 * picture, key and gender, as the sign-in saved them.
 */
public class UserPreferences {
    public static final String PREFS = "social_user";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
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
        if (!prefs.contains("user_id")) {
            return null;
        }
        UserProfile profile = new UserProfile();
        profile.userId = prefs.getInt("user_id", -1);
        profile.userName = prefs.getString("user_name", "");
        profile.imagePath = prefs.getString("image_path", null);
        profile.imageName = prefs.getString("image_name", null);
        return profile;
    }
}
