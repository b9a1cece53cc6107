/*
 * Handles taps in the colour splash drawer by closing the drawer and then acting on the chosen
 * item's id. The followers page receives the signed-in user's id, or -1. Signing out clears all
 * user preferences and reloads the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_AllPhotosActivity;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_BaseDrawerActivity;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_FollowersPageActivity;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_NotificationActivity;
import com.briledor.photolabphotoeditor.R;
import com.google.android.material.navigation.NavigationView;

/**
 * The drawer menu: home (closes the drawer), my photos, notifications, followers, rate the app
 * and sign out.
 */
public class NavigationItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final ColorSplash_BaseDrawerActivity activity;

    public NavigationItemSelectedListener(ColorSplash_BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes for every item, including home and unknown ids, before any screen is
        // opened.
        activity.drawerLayout.closeDrawer(Gravity.LEFT);
        int id = item.getItemId();
        if (id == R.id.menu_photos) {
            ColorSplash_AllPhotosActivity.launch(activity);
        } else if (id == R.id.menu_notification) {
            activity.startActivity(new Intent(activity, ColorSplash_NotificationActivity.class));
        } else if (id == R.id.menu_followers) {
            UserProfile me = AppHelper.getUserProfile(activity);
            Intent intent = new Intent(activity, ColorSplash_FollowersPageActivity.class);
            // With no stored profile, -1 is passed in place of a user id.
            intent.putExtra("arg_profile_user_id", me == null ? -1 : me.userId);
            activity.startActivity(intent);
        } else if (id == R.id.menu_rate) {
            activity.openPlayStore();
        } else if (id == R.id.menu_logout) {
            // clear() removes every key in these preferences, not only the login data; apply()
            // writes them in the background.
            UserPreferences.prefs(activity).edit().clear().apply();
            // Runs after the clear, so the refreshed activity sees the signed-out state.
            FollowHelper.refreshActivity(activity);
        }
        // Only home reports the tap as handled, so it is the only item NavigationView shows as
        // selected; the other items open screens and leave the selection unchanged.
        return id == R.id.menu_home;
    }
}
