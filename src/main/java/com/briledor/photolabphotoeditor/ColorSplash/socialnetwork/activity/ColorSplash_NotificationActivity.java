/*
 * Shows the user's notifications in a list fed by a notification request. onCreate lets
 * FollowHelper act on a logged-out user, but it builds the screen and queues the request either
 * way. Finally it cancels the notifications this app has posted.
 */
package com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.briledor.photolabphotoeditor.R;

import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.FollowHelper;
import unnamed.NotificationAdapter;
import unnamed.NotificationBackClickListener;
import unnamed.NotificationErrorListener;
import unnamed.NotificationRequest;
import unnamed.NotificationSuccessListener;
import unnamed.PermissionChecker;
import unnamed.RequestManager;

public class ColorSplash_NotificationActivity extends AppCompatActivity {
    public NotificationAdapter notificationAdapter;
    public ListView listView;

    /**
     * Posts to the same NOTIFICATION_URL the base activity uses for the badge count, but with
     * notification-specific listeners that receive this activity.
     */
    public final void loadNotifications() {
        NotificationRequest notificationRequest = new NotificationRequest(this, 1, ApiConstants.NOTIFICATION_URL, new NotificationSuccessListener(this), new NotificationErrorListener(this));
        RequestManager.getInstance(this).add(notificationRequest);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppHelper.isLoggedIn(this)) {
            FollowHelper.refreshActivityWrapper(this);
        }
        setContentView(R.layout.colorsplash_notification_main);
        this.listView = (ListView) findViewById(R.id.notListView);
        Toolbar toolbar = (Toolbar) findViewById(R.id.not_toolbar);
        toolbar.setNavigationIcon(PermissionChecker.getDrawable(this, R.drawable.arrow_back_black_24));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NotificationBackClickListener(this));
        // The adapter is attached to the list before loadNotifications queues the request.
        this.notificationAdapter = new NotificationAdapter(this);
        this.listView.setAdapter(this.notificationAdapter);
        // After the request is queued, every status-bar notification this app has posted is
        // cancelled.
        loadNotifications();
        ((NotificationManager) getApplicationContext().getSystemService("notification")).cancelAll();
    }
}
