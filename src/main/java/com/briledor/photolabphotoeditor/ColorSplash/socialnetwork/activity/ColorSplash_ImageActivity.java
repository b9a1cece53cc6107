/*
 * Shows one photo full screen with back, share and delete buttons whose actions run in listener
 * classes given this activity. onCreate reads the profile, owner and photo ids and the photo path
 * from the intent, shows delete only to the photo's owner and loads the image. createShareUri,
 * downloadImage and confirmDelete are public helpers: they save a bitmap behind a shareable
 * content URI, load a URL into a download target and ask before deletion.
 */
package com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AppHelper;
import unnamed.ImageActivityDialogClickListener;
import unnamed.ImageBackClickListener;
import unnamed.ImageClickListener;
import unnamed.ImageDeleteClickListener;
import unnamed.ImageDownloadListener;
import unnamed.ImageLoader;
import unnamed.ImageShareClickListener;
import unnamed.UserProfile;

public class ColorSplash_ImageActivity extends AppCompatActivity {
    public static String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static int permissionRequestCode = 5;
    public LinearLayout imageContent;
    public String shareFileName = "";
    public boolean controlsVisible = true;
    public int profileUserId;
    public int photoUserId;

    /**
     * Writes the bitmap as PNG to share_image.png in private app storage, replacing any earlier
     * file, and returns a FileProvider content URI. The authority is the package name plus
     * .provider, which must match the manifest. PNG ignores the quality value 90. Returns null on
     * an IOException.
     */
    public Uri createShareUri(Bitmap bitmap) {
        try {
            this.shareFileName = "share_image.png";
            FileOutputStream openFileOutput = openFileOutput(this.shareFileName, 0);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, openFileOutput);
            openFileOutput.close();
            return FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(getFilesDir() + "/" + this.shareFileName));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void downloadImage(String imageUrl) {
        ImageLoader.getInstance().load(imageUrl).into(new ImageDownloadListener(this));
    }

    /**
     * One listener serves both buttons, so it has to tell them apart by the button index it
     * receives.
     */
    public void confirmDelete(int photoId) {
        ImageActivityDialogClickListener imageActivityDialogClickListener = new ImageActivityDialogClickListener(this);
        new AlertDialog.Builder(this).setTitle(R.string.text_delete_title).setMessage(getString(R.string.text_delete_confirm)).setPositiveButton(getString(R.string.delete_yes), imageActivityDialogClickListener).setNegativeButton(getString(R.string.delete_no), imageActivityDialogClickListener).show();
    }

    public void handleBack() {
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request and the full-screen flags must come before setContentView,
        // otherwise requestWindowFeature throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.colorsplash_image_activity_main);
        ImageView imageView = (ImageView) findViewById(R.id.image);
        ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
        ImageButton shareButton = (ImageButton) findViewById(R.id.btnShare);
        ImageButton deleteButton = (ImageButton) findViewById(R.id.btnDelete);
        this.profileUserId = getIntent().getIntExtra("profile_user_id", -1);
        this.photoUserId = getIntent().getIntExtra("photo_user_id", -1);
        int photoId = getIntent().getIntExtra("photo_id", -1);
        // The delete button stays gone (8) for a null profile, another user's photo or a missing
        // photo_user_id extra (-1); e.g. profile id 42 with owner 42 makes it visible (0).
        UserProfile userProfile = AppHelper.getUserProfile(this);
        // only the owner of the photo may delete it
        deleteButton.setVisibility((userProfile == null || userProfile.userId != this.photoUserId || this.photoUserId == -1) ? 8 : 0);
        String photoPath = getIntent().getStringExtra("photo_user_path");
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.imageTop);
        imageView.setOnClickListener(new ImageClickListener(this, linearLayout));
        shareButton.setOnClickListener(new ImageShareClickListener(this, photoPath));
        deleteButton.setOnClickListener(new ImageDeleteClickListener(this, photoId));
        backButton.setOnClickListener(new ImageBackClickListener(this));
        this.imageContent = (LinearLayout) findViewById(R.id.imageContent);
        // The photo loads from the same path handed to the share listener.
        ImageLoader.getInstance().load(photoPath).into(imageView);
    }
}
