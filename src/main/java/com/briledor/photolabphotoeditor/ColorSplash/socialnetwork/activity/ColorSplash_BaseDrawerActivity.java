/*
 * Wraps every subclass layout inside a navigation drawer whose header and menu follow the login
 * state. setContentView builds the shell, puts the child layout in flContentRoot, finds the
 * toolbar (whose icon now toggles the drawer), fills the header, wires menu selection and attaches
 * a drawer toggle. Logged-in users get a styled notification count view, and guests lose the
 * notification and logout items. onResume refreshes the header each time and restarts the activity
 * once while the shared AppState.restarted flag is false.
 */
package com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.briledor.photolabphotoeditor.R;

import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.AppState;
import unnamed.CachePolicy;
import unnamed.CircleTransform;
import unnamed.DrawerToggleBase;
import unnamed.DrawerToggleClickListener;
import unnamed.GlobalMenuDrawerToggle;
import unnamed.GuestHeaderClickListener;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.LoginHeaderClickListener;
import unnamed.MenuItemHelper;
import unnamed.NavigationItemSelectedListener;
import unnamed.NetworkPolicy;
import unnamed.PermissionChecker;
import unnamed.TextFormatter;
import unnamed.UserProfile;

public class ColorSplash_BaseDrawerActivity extends ColorSplash_BaseActivity {
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public int avatarSize;
    public ImageView userPhotoView;
    public String userPhotoUrl;

    /**
     * Reads the view's on-screen position and moves x from the left edge to the horizontal centre,
     * e.g. left 100 with width 60 gives 130.
     */
    public final void computeViewCenter(View view, int userId) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        location[0] += view.getWidth() / 2;
    }

    /**
     * Only the notification and logout entries change; every other item keeps its visibility.
     */
    public final void setMenuItemsVisible(boolean visible, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == R.id.menu_notification || menu.getItem(i).getItemId() == R.id.menu_logout) {
                menu.getItem(i).setVisible(visible);
            }
        }
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // The base version sets the action bar and badge; this one then replaces the navigation
        // click, so the toolbar icon drives the drawer.
        if (getToolbar() != null) {
            getToolbar().setNavigationOnClickListener(new DrawerToggleClickListener(this));
        }
    }

    /**
     * Tries the store app's market URI for this package first and, if no activity handles it,
     * opens the store's web page for the same package id.
     */
    public void openPlayStore() {
        // open Google Play
        try {
            String appId = getPackageName();
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
            startActivity(rateIntent);
        }
        catch (ActivityNotFoundException e) {
            String appId = getPackageName();

            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
            startActivity(rateIntent);
        }

    }

    @SuppressLint("WrongConstant")
    public final void updateHeader() {
        // Uses the first header view, inflated in setContentView, so navigationView must already
        // be set.
        View headerView = this.navigationView.getHeaderView(0);
        if (AppHelper.isLoggedIn(this)) {
            headerView.findViewById(R.id.vMenuHeader).setVisibility(View.GONE);
            this.userPhotoView = (ImageView) headerView.findViewById(R.id.ivMenuUserProfilePhoto);
            TextView textView = (TextView) headerView.findViewById(R.id.ivMenuUserProfileName);
            headerView.findViewById(R.id.vloginedMenuHeader).setOnClickListener(new LoginHeaderClickListener(this));
            headerView.findViewById(R.id.vloginedMenuHeader).setVisibility(View.VISIBLE);
            UserProfile userProfile = AppHelper.getUserProfile(this);
            textView.setText(TextFormatter.format(userProfile.userName));
            this.userPhotoUrl = ApiConstants.resolveImageUrl(userProfile.imagePath, userProfile.imageName, "tiny");
            ImageRequest load = ImageLoader.getInstance().load(this.userPhotoUrl);
            // Memory and network caches are both skipped, so the avatar is fetched fresh each
            // time; it is resized to an avatarSize square and cut to a circle.
            load.memoryPolicy(CachePolicy.NO_CACHE, new CachePolicy[0]);
            load.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
            load.placeholder(R.drawable.img_circle_placeholder);
            load.resize(this.avatarSize, this.avatarSize);
            load.fetch();
            load.transform(new CircleTransform());
            load.into(this.userPhotoView);
            return;
        }
        // Guest branch: hides the logged-in header and shows the guest header with its own click
        // listener.
        headerView.findViewById(R.id.vloginedMenuHeader).setVisibility(View.GONE);
        headerView.findViewById(R.id.vMenuHeader).setVisibility(View.VISIBLE);
        headerView.findViewById(R.id.vMenuHeader).setOnClickListener(new GuestHeaderClickListener(this));
    }

    public final void setupNavigation() {
        this.navigationView.setNavigationItemSelectedListener(new NavigationItemSelectedListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("WrongConstant")
    public void onGlobalMenuHeaderClick(View anchorView) {
        // Closes the left-edge drawer (gravity 3) if it is open, then works out the anchor's
        // centre.
        if (this.drawerLayout.isDrawerOpen(3)) {
            this.drawerLayout.closeDrawer(3);
        }
        computeViewCenter(anchorView, AppHelper.getUserProfile(this).userId);
    }

    @Override
    public void onResume() {
        // AppState.restarted is static, so only the first resume while it is false finishes and
        // relaunches this activity with its own intent. updateHeader runs on every resume, so a
        // login or logout made elsewhere shows up here.
        if (!AppState.restarted) {
            AppState.restarted = true;
            finish();
            startActivity(getIntent());
        }
        super.onResume();
        updateHeader();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void setContentView(int layoutResID) {
        // Inflates the drawer shell without the base toolbar step; the toolbar lookup waits until
        // the child layout has been added to flContentRoot.
        setBaseContentView(R.layout.colorsplash_activity_drawer);
        // avatarSize must be read before updateHeader, which resizes the avatar with it.
        this.avatarSize = (int) getResources().getDimension(R.dimen.global_menu_avatar_size);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        this.navigationView = (NavigationView) findViewById(R.id.vNavigation);
        this.navigationView.inflateHeaderView(R.layout.colorsplash_view_global_menu_header);
        LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) findViewById(R.id.flContentRoot), true);
        initToolbar();
        updateHeader();
        setupNavigation();
        this.navigationView.getMenu().getItem(0).setChecked(true);
        // Created after initToolbar because it needs this.toolbar; syncState makes the toggle icon
        // match the drawer's current state.
        DrawerToggleBase drawerToggleBase = new GlobalMenuDrawerToggle(this, this, this.drawerLayout, this.toolbar, R.string.openDrawer, R.string.closeDrawer);
        this.drawerLayout.addDrawerListener(drawerToggleBase);
        drawerToggleBase.syncState();
        // Logged-in users get a bold, centred, accent-coloured notification view that
        // registerTitle stores for the count request; guests have the notification and logout
        // items hidden instead.
        if (AppHelper.isLoggedIn(this)) {
            TextView textView = (TextView) MenuItemHelper.getActionView(this.navigationView.getMenu().findItem(R.id.menu_notification));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTypeface(null, 1);
            textView.setTextColor(PermissionChecker.getColor(this, R.color.colorAccent));
            registerTitle(textView);
            return;
        }
        setMenuItemsVisible(false, this.navigationView.getMenu());
    }
}
