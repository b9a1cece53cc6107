/*
 * Home screen with four tiles: photo grid, scrapbook, mirror and color splash. initViews gives
 * each tile its own click listener, and each listener is constructed with this activity. The
 * public helpers check and request runtime permissions, or place a GalleryFragment in the gallery
 * container and configure it. The launched fragment is kept in galleryFragment, and onBackPressed
 * reads it to decide whether back closes the gallery or leaves the screen.
 */
package com.briledor.photolabphotoeditor;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorSplashClickListener;
import unnamed.FragmentLauncher;
import unnamed.GalleryFragment;
import unnamed.CollageHomeMirrorClickListener;
import unnamed.PermissionChecker;
import unnamed.PermissionHelper;
import unnamed.CollageHomePhotoGridClickListener;
import unnamed.CollageHomeScrapbookClickListener;

public class Collage_HomeActivity extends AppCompatActivity {
    public LinearLayout mirrorLayout;
    public RelativeLayout colorSplashLayout;
    public RelativeLayout photoGridLayout;
    public LinearLayout scrapbookLayout;
    public GalleryFragment galleryFragment;

    /**
     * Request codes sent with permission requests so a result can be matched to its request;
     * cameraRequestCode tags requestCameraPermissions and galleryRequestCode tags
     * requestGalleryPermissions.
     */
    public int cameraRequestCode = 33;
    public int galleryRequestCode = 55;
    public int mirrorRequestCode = 3;
    public int photoRequestCode = 44;
    public int scrapbookRequestCode = 22;
    public int videoRequestCode = 11;

    /**
     * Static entry points that forward to the instance methods; true means every checked
     * permission is already granted, false means a request has just been started.
     */
    public static boolean checkCameraPermission(Collage_HomeActivity collage_HomeActivity) {
        return collage_HomeActivity.requestCameraPermissions();
    }
    public static boolean checkGalleryPermission(Collage_HomeActivity collage_HomeActivity) {
        return collage_HomeActivity.requestGalleryPermissions();
    }
    /**
     * Shortcut that always passes buttonOnItem as false.
     */
    public void showGallery(boolean multiSelect, boolean isSlideUp, boolean removeNativeAd) {
        this.showGalleryFragment(multiSelect, isSlideUp, removeNativeAd, false);
    }

    public void showGalleryFragment(boolean multiSelect, boolean isSlideUp, boolean removeNativeAd,
                                    boolean buttonOnItem){
        String str = null;

        // Each call launches a new fragment and overwrites galleryFragment, so onBackPressed acts
        // only on the most recently launched one.
        this.galleryFragment = FragmentLauncher.launch(this, R.id.gallery_fragment_container, str, true, null);
        this.galleryFragment.setMultiSelect(multiSelect);
        this.galleryFragment.setButtonOnItem(buttonOnItem);
        this.galleryFragment.setSlideUp(isSlideUp);
        this.galleryFragment.setRemoveNativeAd(removeNativeAd);

        // A slide-up gallery keeps whatever mode the fragment already has; only the other case is
        // forced to DEFAULT_MODE.
        if( !isSlideUp ){
            this.galleryFragment.setMode(GalleryFragment.DEFAULT_MODE);
        }

    }

    /**
     * Collects the permissions whose check result is nonzero, in the order read, write, camera,
     * and requests only those under galleryRequestCode. An empty list returns true without a
     * request; false means the caller must wait for the permission result. Example: with only
     * camera granted, the request is READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE with code
     * 55.
     */
    public final boolean requestGalleryPermissions() {
        int cameraPermission = PermissionChecker.checkPermission(this, "android.permission.CAMERA");
        int readPermission = PermissionChecker.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        int writePermission = PermissionChecker.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        List arrayList = new ArrayList();
        if (readPermission != 0) {
            arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (writePermission != 0) {
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (cameraPermission != 0) {
            arrayList.add("android.permission.CAMERA");
        }
        if (arrayList.isEmpty()) {
            return true;
        }
        PermissionHelper.requestPermissions(this, (String[]) arrayList.toArray(new String[arrayList.size()]), this.galleryRequestCode);
        return false;
    }
    /**
     * Same checks and order as requestGalleryPermissions, differing only in tagging the request
     * with cameraRequestCode (33).
     */
    public final boolean requestCameraPermissions() {
        int cameraPermission = PermissionChecker.checkPermission(this, "android.permission.CAMERA");
        int readPermission = PermissionChecker.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        int writePermission = PermissionChecker.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        List arrayList = new ArrayList();
        if (readPermission != 0) {
            arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (writePermission != 0) {
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (cameraPermission != 0) {
            arrayList.add("android.permission.CAMERA");
        }
        if (arrayList.isEmpty()) {
            return true;
        }
        PermissionHelper.requestPermissions(this, (String[]) arrayList.toArray(new String[arrayList.size()]), this.cameraRequestCode);
        return false;
    }
    /**
     * Must run after setContentView, since the four views are looked up in the inflated layout.
     */
    public final void initViews(){
        photoGridLayout = (RelativeLayout) findViewById(R.id.rlPhotoGrid);
        scrapbookLayout= (LinearLayout) findViewById(R.id.llScrapbook);
        mirrorLayout = (LinearLayout) findViewById(R.id.ll_mirror);
        colorSplashLayout = (RelativeLayout) findViewById(R.id.rlColorSplash);

        photoGridLayout.setOnClickListener(new CollageHomePhotoGridClickListener(this));
        scrapbookLayout.setOnClickListener(new CollageHomeScrapbookClickListener(this));
        mirrorLayout.setOnClickListener(new CollageHomeMirrorClickListener(this));
        colorSplashLayout.setOnClickListener(new ColorSplashClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initViews();
    }

    /** Back from the gallery takes it away and shows the tiles again; from the tiles it leaves. */
    @Override
    public void onBackPressed() {
        // isAdded turns false once the removal commits, so the next back press falls through to
        // default handling even though the field still holds the fragment.
        if (galleryFragment != null && galleryFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(galleryFragment).commit();
        } else {
            super.onBackPressed();
        }
    }


}
