/*
 * Connects a Toolbar's navigation button to the start drawer of a DrawerLayout. Clicks on the
 * button call toggle. The object must also be registered as the layout's DrawerListener, so that
 * onDrawerOpened and onDrawerClosed keep the button's accessibility description current through
 * syncState. Call syncState once after setup as well, since the constructor never sets the
 * description.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Ties a DrawerLayout's start drawer to a Toolbar's navigation button: the button opens or closes
 * the drawer, and its description says which one it will do. The toolbar keeps its own icon.
 */
public class DrawerToggleBase implements DrawerLayout.DrawerListener {
    public final Activity activity;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    /**
     * String resource ids for the description; the open one is shown while the drawer is closed,
     * because it names the action a tap will take.
     */
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;

    public DrawerToggleBase(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
        // A null toolbar is allowed; then no click listener is installed, and syncState does
        // nothing.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle();
                }
            });
        }
    }

    /** Opens the start drawer, or closes it when it is open. */
    public void toggle() {
        // Only the START edge is checked and moved, so an end drawer is never affected.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    /** Brings the button's description in line with the drawer's state. */
    public void syncState() {
        if (toolbar != null) {
            boolean open = drawerLayout.isDrawerOpen(Gravity.START);
            toolbar.setNavigationContentDescription(open ? closeDrawerContentDescRes : openDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
