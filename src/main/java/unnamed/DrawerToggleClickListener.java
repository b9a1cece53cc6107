/*
 * Click listener that toggles the activity's drawer layout: it closes the drawer if it is open and
 * opens it otherwise.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_BaseDrawerActivity;

public class DrawerToggleClickListener
        implements
        View.OnClickListener {

    public final ColorSplash_BaseDrawerActivity activity;

    public DrawerToggleClickListener(ColorSplash_BaseDrawerActivity _activity) {
        activity = _activity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        // The same int, 3, is passed to the check, the close and the open calls, so the toggle
        // always acts on one drawer.
        if (activity.drawerLayout.isDrawerOpen(3)) {
            activity.drawerLayout.closeDrawer(3);
        } else {
            activity.drawerLayout.openDrawer(3);
        }
    }
}
