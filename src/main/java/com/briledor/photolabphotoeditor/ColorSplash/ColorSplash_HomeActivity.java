/*
 * Lets the user pick a photo for the colour splash editor. Each tab click first shows an
 * interstitial with a listener; checkStoragePermissions asks for read access if it is missing, and
 * startSelection opens the gallery. onActivityResult turns the returned uri into a file path and
 * starts ColorSplash_EditorMainPhoto with it. The request code passes unchanged through the
 * permission request and the pick, so a grant continues straight into picking.
 */
package com.briledor.photolabphotoeditor.ColorSplash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_BaseDrawerActivity;
import com.briledor.photolabphotoeditor.R;

import unnamed.AdManager;
import unnamed.ImageLoader;
import unnamed.IntroSliderOpener;
import unnamed.PermissionChecker;
import unnamed.ShapeSelectedCallback;
import unnamed.SplashTabListener;

/**
 * The colour splash module's home, inside the social drawer: a colour splash tab and a shape splash
 * tab. Each picks a photo and opens the editor on it, which then opens the chosen tool
 * (placeholderText).
 */
public class ColorSplash_HomeActivity extends ColorSplash_BaseDrawerActivity {
    /** The tool the picked photo goes to: "splash", "shape", or "" once a result was accepted. */
    public static String placeholderText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colorsplash_activity_home);
        AdManager.getInstance().loadAd(this);
    }

    public void onSplashTabClick(View view) {
        AdManager.getInstance().showInterstitial(this, new SplashTabListener(this));
    }

    public void onShapeTabClick(View view) {
        AdManager.getInstance().showInterstitial(this, new ShapeSelectedCallback(this));
    }

    public void onHelpClick(View view) {
        AdManager.getInstance().showInterstitial(this, new IntroSliderOpener(this));
    }

    /** Picks a photo when the app may read the pictures, else asks for that first. */
    public void checkStoragePermissions(Activity activity, int requestCode) {
        // With access already granted, the gallery opens at once with the same request code.
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startSelection(activity, requestCode);
        } else {
            // The request code given here comes back to onRequestPermissionsResult, which reuses
            // it as the pick's code.
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }
    }

    /** Asks the gallery for a photo; the answer comes back with the request code. */
    public void startSelection(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result from an interrupted request, does nothing further.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSelection(this, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a uri, ends silently.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // When no path is found (null), a toast is shown and the editor is not started.
        String path = ImageLoader.getPath(this, data.getData());
        if (path == null) {
            Toast.makeText(this, getString(R.string.file_not_exist_gallery), Toast.LENGTH_SHORT).show();
            return;
        }
        ColorSplash_EditorMainPhoto.startEditor(this, path);
    }
}
