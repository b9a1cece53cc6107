/*
 * Base activity that finds the toolbar right after each setContentView and, for a logged-in user,
 * sets a badge of 0 on the navigation icon. registerTitle stores a text view in a static field and
 * queues a notification request. setBaseContentView inflates without the toolbar step, so
 * subclasses can add their own content first.
 */
package com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity;

import android.graphics.drawable.LayerDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.briledor.photolabphotoeditor.R;

import unnamed.ApiConstants;
import unnamed.ApiRequest;
import unnamed.AppHelper;
import unnamed.BadgeHelper;
import unnamed.NotificationCountListener;
import unnamed.RequestManager;
import unnamed.ErrorListener;

public class ColorSplash_BaseActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares one badge and one count view; each new assignment
     * overwrites the one before.
     */
    public static LayerDrawable navigationBadge;
    public static TextView notificationCountView;
    public Toolbar toolbar;

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    public void registerTitle(TextView titleTextView) {
        notificationCountView = titleTextView;
        RequestManager.getInstance(this).add(new ApiRequest(this, 1, ApiConstants.NOTIFICATION_URL, new NotificationCountListener(this), new ErrorListener(this)));
    }

    public void setBaseContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }

    public void initToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar();
    }

    public void setupToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            this.toolbar.setNavigationIcon(R.drawable.ic_menu_nav);
            this.toolbar.getMenu();
            if (AppHelper.isLoggedIn(this)) {
                // The cast needs ic_menu_nav to be a layer drawable, otherwise it throws
                // ClassCastException.
                navigationBadge = (LayerDrawable) this.toolbar.getNavigationIcon();
                BadgeHelper.setBadgeCount(getApplicationContext(), navigationBadge, "0");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initToolbar();
    }
}
