/*
 * Each open or close first runs the base toggle's handling, then asks the host activity to rebuild
 * its options menu.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_BaseDrawerActivity;

/**
 * The drawer toggle of the social screens' global menu: opening or closing the drawer also
 * refreshes the screen's options menu.
 */
public class GlobalMenuDrawerToggle extends DrawerToggleBase {
    /**
     * The activity whose options menu is invalidated, held apart from the activity handed to the
     * base class.
     */
    public final ColorSplash_BaseDrawerActivity host;

    public GlobalMenuDrawerToggle(ColorSplash_BaseDrawerActivity host, Activity activity, DrawerLayout drawerLayout,
                                  Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.host = host;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Called after super, so the base has finished its drawer handling before the menu is
        // rebuilt.
        host.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        host.invalidateOptionsMenu();
    }
}
