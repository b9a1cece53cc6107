/*
 * Shows the user's photos in a gallery fragment when the storage read permission check passes;
 * otherwise it shows a no-photo message and hides the spinner. onCreate binds the views and the
 * toolbar, then calls loadPhotos, which picks between those two states. loadPhotos runs again when
 * a result with request code 10 comes back. Once showGallery has attached the fragment, back
 * presses go to the fragment instead of closing the activity.
 */
package com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;

import unnamed.AppState;
import unnamed.FragmentHelper;
import unnamed.ImageSelectFragment;
import unnamed.NavigationBackClickListener;
import unnamed.PermissionChecker;

public class ColorSplash_AllPhotosActivity extends AppCompatActivity {
    public ImageSelectFragment fragment;
    public TextView noPhotoText;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public Toolbar toolbar;

    /**
     * Starts a new instance for result with request code 10, the code onActivityResult checks, and
     * raises the shared AppState.shouldRefresh flag.
     */
    public static void launch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ColorSplash_AllPhotosActivity.class), 10);
        AppState.shouldRefresh = true;
    }

    @SuppressLint("WrongConstant")
    public void showGallery(boolean selectionMode, boolean clearOverLimit, boolean selectionEnabled) {
        this.toolbar.setVisibility(View.GONE);
        this.fragment = FragmentHelper.attachFragment(this, R.id.gallery_fragment_container, true, null);
        this.fragment.setSelectionMode(selectionMode);
        this.fragment.clearIfOverLimit(clearOverLimit);
        this.fragment.setSelectionEnabled(selectionEnabled);
    }

    public void handleBackPress() {
        if (this.fragment != null) {
            this.fragment.onToolbarBackPressed((Toolbar) null);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("WrongConstant")
    public void loadPhotos() {
        // Both views are bound in onCreate, so a call before it does nothing; progressBar is not
        // checked and is assumed bound with them. A check result of 0 opens the gallery with all
        // three flags false, and any other result shows the message.
        if (!(this.recyclerView == null || this.noPhotoText == null)) {
            if (PermissionChecker.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                showGallery(false, false, false);
            } else {
                this.noPhotoText.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            loadPhotos();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colorsplash_all_photos_activity);
        this.recyclerView = (RecyclerView) findViewById(R.id.rvUserProfile);
        this.noPhotoText = (TextView) findViewById(R.id.noPhotoYet);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.toolbar = (Toolbar) findViewById(R.id.toolbarPhotos);
        this.toolbar.setNavigationIcon(PermissionChecker.getDrawable(this, R.drawable.arrow_back_black_24));
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationOnClickListener(new NavigationBackClickListener(this));
        loadPhotos();
    }
}
