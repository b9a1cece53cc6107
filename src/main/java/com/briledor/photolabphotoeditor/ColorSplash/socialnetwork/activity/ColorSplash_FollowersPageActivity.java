/*
 * Lists the followers of the user id given in the intent, for logged-in users only. onCreate lets
 * FollowHelper act on a logged-out user and then checks login again. Only then does it build the
 * list, toolbar and adapter and queue the followers request, with this activity passed to the
 * request's listeners.
 */
package com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.briledor.photolabphotoeditor.R;

import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.FollowHelper;
import unnamed.FollowersAdapter;
import unnamed.FollowersBackClickListener;
import unnamed.FollowersErrorListener;
import unnamed.FollowersRequest;
import unnamed.FollowersSuccessListener;
import unnamed.PermissionChecker;
import unnamed.RequestManager;

public class ColorSplash_FollowersPageActivity extends AppCompatActivity {
    public FollowersAdapter followersAdapter;
    public ListView listView;

    /**
     * Queues the request on the shared RequestManager; if the extra is missing, a userId of -1 is
     * sent unchanged.
     */
    public final void loadFollowers(int userId) {
        FollowersRequest followersRequest = new FollowersRequest(this, 1, ApiConstants.FOLLOWERS_URL, new FollowersSuccessListener(this), new FollowersErrorListener(this), userId);
        RequestManager.getInstance(this).add(followersRequest);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppHelper.isLoggedIn(this)) {
            FollowHelper.refreshActivityWrapper(this);
        }
        // Login is checked again after FollowHelper runs instead of using an else; with no login,
        // no layout is set and nothing is loaded.
        if (AppHelper.isLoggedIn(this)) {
            // Reuses the notification screen's layout, list and toolbar ids.
            setContentView(R.layout.colorsplash_notification_main);
            this.listView = (ListView) findViewById(R.id.notListView);
            Toolbar toolbar = (Toolbar) findViewById(R.id.not_toolbar);
            toolbar.setNavigationIcon(PermissionChecker.getDrawable(this, R.drawable.arrow_back_black_24));
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new FollowersBackClickListener(this));
            this.followersAdapter = new FollowersAdapter(this);
            this.listView.setAdapter(this.followersAdapter);
            loadFollowers(getIntent().getIntExtra("arg_profile_user_id", -1));
        }
    }
}
