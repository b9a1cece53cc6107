/*
 * Shows the edited bitmap from BitmapStore, writes it as a JPEG into app-private storage for
 * sharing, and saves a copy to the gallery as soon as the screen is created. Tapping toggles
 * slides the save and share panels in and out. myClickHandler then picks an action by view id: a
 * gallery save, a background save through ImageUploadTask, a share intent aimed at one fixed
 * package, or a generic share. sharePath first names the private copy and is switched to the
 * gallery file once saveImageToGallery succeeds. imageSaved blocks repeated gallery saves, and
 * imagePath is filled on first use by cacheShareImage before saveImage passes it to the task.
 */
package com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.AdManager;
import unnamed.AppHelper;
import unnamed.AppState;
import unnamed.BitmapStore;
import unnamed.PermissionChecker;
import unnamed.MediaScanListener;
import unnamed.ImageUploadTask;
import unnamed.ShareStateListener;
import unnamed.ShareLinks;
import unnamed.TextFormatter;
import unnamed.ToolbarBackListener;

public class ColorSplash_SaveShareImageActivity extends AppCompatActivity {
    public Bitmap bitmap;
    /**
     * An empty value means the scaled cache file has not been written yet; saveImage checks for it
     * to decide whether to call cacheShareImage first.
     */
    public String imagePath = "";
    public View saveView;
    public View shareView;
    public ImageView shareImageView;
    public ProgressDialog progressDialog;
    /**
     * File handed to every share intent through FileProvider; onCreate sets it to the private
     * copy, and saveImageToGallery overwrites it with the gallery file's absolute path.
     */
    public String sharePath;
    /**
     * Records the last mode given to saveImage; canShare, shareReady, pendingIndex and lastIndex
     * are only read in saveImage here, and with their initial values false and -1 saveImage takes
     * the upload-task branch for both modes.
     */
    public int shareMode = 1;
    public boolean imageSaved = false;
    public boolean canShare = false;
    public boolean shareReady = false;
    public int pendingIndex = -1;
    public int lastIndex = -1;
    /**
     * Starting height, replaced by the actual scaled height in cacheShareImage before it is passed
     * to ImageUploadTask.
     */
    public int imageHeight = 816;

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Back navigation runs for this id, and the super call still runs afterwards.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colorsplash_save_share_image_activity);
        this.saveView = findViewById(R.id.saveView);
        this.shareView = findViewById(R.id.shareView);

        LinearLayout layout = (LinearLayout) this.findViewById(R.id.linearAds);
        AdManager.getInstance().loadBanner(this, layout);
        // The bitmap may be null; every later compress or save checks for null first.
        this.bitmap = BitmapStore.loadBitmap(this);
        this.imagePath = "";

        // Writes the bitmap as a quality-80 JPEG into the app's files directory; exceptions are
        // only printed, so sharePath below is set even if the write failed.
        try {
            FileOutputStream fos = openFileOutput("share_image.jpg", 0);
            if (this.bitmap != null) {
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        // Same file as the one opened above, since openFileOutput writes into getFilesDir().
        this.sharePath = getFilesDir() + "/share_image.jpg";

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap shareBitmap = this.bitmap;
        this.shareImageView = (ImageView) this.findViewById(R.id.share_imageView);
        this.shareImageView.setImageBitmap(shareBitmap);

        Toolbar toolbar = (Toolbar) this.findViewById(R.id.share_toolbar);
        toolbar.setNavigationIcon(PermissionChecker.getDrawable(this, R.drawable.arrow_back_black_24));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
        // Saving runs automatically on creation, so a later saveDevice tap usually just shows the
        // already-saved message, and sharing then uses the gallery file.
        saveImageToGallery();
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    public void onSaveClick(View view) {
        // Toggle: a visible panel slides down and hides, otherwise it slides up.
        if (this.saveView.getVisibility() == 0) {
            slideDown(this.saveView);
        } else {
            slideUp(this.saveView);
        }
    }

    @SuppressLint("WrongConstant")
    public void onShareClick(View view) {
        // The share toggle hides the save panel first.
        if (this.saveView.getVisibility() == 0) {
            slideDown(this.saveView);
        }
        if (this.shareView.getVisibility() == 0) {
            slideDown(this.shareView);
        } else {
            slideUp(this.shareView);
        }
    }

    @SuppressLint("WrongConstant")
    public void onViewClick(View view) {
        // Hides whichever panels are currently showing.
        if (this.saveView.getVisibility() == 0) {
            slideDown(this.saveView);
        }
        if (this.shareView.getVisibility() == 0) {
            slideDown(this.shareView);
        }
    }

    @SuppressLint("WrongConstant")
    public void myClickHandler(View div) {
        // The checks are separate ifs rather than else-ifs, but each compares the same id against
        // a different resource, so only one branch acts.
        int getId = div.getId();
        if (getId == R.id.saveDevice) {
            if (this.imageSaved) {
                Toast.makeText(this, getString(R.string.saved_image_message_already), Toast.LENGTH_LONG).show();
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            File path = null;
            if (this.bitmap != null) {
                // imageSaved is set only when createImageFile returns a file, before the bitmap is
                // written; unlike saveImageToGallery, this path leaves sharePath unchanged.
                path = AppState.createImageFile(this);
                if (path != null) {
                    this.imageSaved = true;
                    AppState.saveBitmap(this.bitmap, path);
                }
            }
            if (path != null) {
                // The media scan makes the new file visible to gallery apps; MediaScanListener
                // gets the scan callback.
                MediaScannerConnection.scanFile(this, new String[]{path.getPath()}, null, new MediaScanListener(this));
                Toast.makeText(this, getString(R.string.saved_image_message), Toast.LENGTH_LONG).show();
            }
        }
        if (getId == R.id.savePrivately) {
            // savePrivately uses mode 0 and shareGallery mode 1, both only when
            // AppHelper.checkPermission returns true.
            if (AppHelper.checkPermission(this)) {
                saveImage(0);
            }
        }
        if (getId == R.id.shareGallery) {
            if (AppHelper.checkPermission(this)) {
                saveImage(1);
            }
        }
        if (getId == R.id.instagramShare) {
            // Sends the image as a FileProvider uri with authority package name + ".provider",
            // plus body text followed by ShareLinks.appLinkPrefix and the package name. Because
            // the target package is fixed, startActivity throws when it is not installed, and the
            // catch shows the toast.
            try {
                Intent share = new Intent();
                share.setType("image/*");
                share.setAction("android.intent.action.SEND");
                share.putExtra("android.intent.extra.TEXT", getResources().getText(R.string.image_share_body_text) + "\n" + ShareLinks.appLinkPrefix + getPackageName());
                share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.sharePath)));
                share.addFlags(1);
                share.setPackage("com.instagram.android");
                startActivity(share);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.no_instagram_app), Toast.LENGTH_SHORT).show();
            }
        }
        if (getId == R.id.share_imageView) {
            Toast.makeText(this, getString(R.string.saved_image_message), Toast.LENGTH_SHORT).show();
        }
        if (getId == R.id.whatsup_share) {
            try {
                Intent wpIntent = new Intent();
                wpIntent.setType("image/*");
                wpIntent.setAction("android.intent.action.SEND");
                wpIntent.putExtra("android.intent.extra.TEXT", getResources().getText(R.string.image_share_body_text) + "\n" + ShareLinks.appLinkPrefix + getPackageName());
                wpIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.sharePath)));
                wpIntent.addFlags(1);
                wpIntent.setPackage("com.whatsapp");
                startActivity(wpIntent);
            } catch (Exception e2) {
                e2.printStackTrace();
                Toast.makeText(this, getString(R.string.no_whatsapp_app), Toast.LENGTH_SHORT).show();
            }
        }
        if (getId == R.id.facebook_share) {
            // Picks the target by matching "face" in package or class names; see shareToApp.
            shareToApp("face");
        }
        if (getId == R.id.more) {
            // The generic share hands the same FileProvider uri to TextFormatter.shareImage.
            TextFormatter.shareImage(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.sharePath)), this);
        }
    }

    /**
     * Scales the bitmap through AppState.scaleBitmap with 816 and records the result's height, so
     * a scaled bitmap 612 pixels high makes imageHeight 612. It then writes a quality-80 JPEG to a
     * second private file. imagePath is set even when writing fails, so this runs at most once per
     * activity.
     */
    public final void cacheShareImage() {
        try {
            FileOutputStream fos = openFileOutput("share_image_photo_solutions.jpg", 0);
            if (this.bitmap != null) {
                Bitmap scaledBitmap = AppState.scaleBitmap(this.bitmap, 816.0f, true);
                imageHeight = scaledBitmap.getHeight();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        this.imagePath = getFilesDir() + "/share_image_photo_solutions.jpg";
    }

    /**
     * Trace: mode 1 reaches the task unless shareReady is true and lastIndex is set, in which case
     * nothing further happens. Mode 0 reaches the task unless canShare is true and pendingIndex is
     * set, in which case AppHelper.prepareShare runs instead.
     */
    public final void saveImage(int mode) {
        if ("".equals(this.imagePath)) {
            cacheShareImage();
        }
        this.shareMode = mode;
        if (mode != 1 || !this.shareReady || this.lastIndex == -1) {
            if (mode == 1 || !this.canShare || this.pendingIndex == -1) {
                // The dialog is not cancelable and is handed to the task together with the
                // listener, file path, mode and height.
                progressDialog = ProgressDialog.show(this, getString(R.string.text_saving), getString(R.string.text_wait), false, false);
                new ImageUploadTask(new ShareStateListener(this), this.imagePath, mode, this.imageHeight, progressDialog, this).execute(new String[]{""});
                return;
            }
            AppHelper.prepareShare(this);
            // Center of the save button on screen; not used further
            int[] iArr = new int[2];
            saveView.getLocationOnScreen(iArr);
            iArr[0] = iArr[0] + (saveView.getWidth() / 2);
        }
    }

    @SuppressLint("WrongConstant")
    public void slideUp(View view) {
        // Made visible before animating so the slide-in is seen.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
    }

    @SuppressLint("WrongConstant")
    public void slideDown(View view) {
        // The animation starts before the view is set GONE.
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
        view.setVisibility(View.GONE);
    }

    @SuppressLint({"WrongConstant"})
    public void saveImageToGallery() {
        if (this.imageSaved) {
            Toast.makeText(this, getString(R.string.saved_image_message_already), Toast.LENGTH_LONG).show();
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        File path = null;
        if (this.bitmap != null) {
            path = AppState.createImageFile(this);
            if (path != null) {
                this.imageSaved = true;
                AppState.saveBitmap(this.bitmap, path);
            }
        }
        if (path != null) {
            MediaScannerConnection.scanFile(this, new String[]{path.getPath()}, null, new MediaScanListener(this));
            // From here on, share intents send the gallery file instead of the private copy.
            this.sharePath = path.getAbsolutePath();
            Toast.makeText(this, getString(R.string.saved_image_message), Toast.LENGTH_LONG).show();
        }
    }

    @SuppressLint("WrongConstant")
    public final void shareToApp(String keyword) {
        // Lists activities that accept ACTION_SEND with image/jpeg and stops at the first whose
        // lowercased package or class name contains the keyword; with an empty list nothing
        // happens.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        boolean found = false;
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()) {
            // Falls back to the last listed app when none matches the keyword
            ResolveInfo info = null;
            for (ResolveInfo rInfo : resInfo) {
                info = rInfo;
                if (rInfo.activityInfo.packageName.toLowerCase().contains(keyword) || rInfo.activityInfo.name.toLowerCase().contains(keyword)) {
                    found = true;
                    break;
                }
            }
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_created));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getText(R.string.image_share_body_text) + "\n" + ShareLinks.appLinkPrefix + getPackageName());
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.sharePath)));
            shareIntent.addFlags(1);
            // Pins the intent to the matched package; when none matched, the intent is never
            // started.
            shareIntent.setPackage(info.activityInfo.packageName);
            if (found) {
                // The chooser wraps an intent already limited to one package.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.text_select)));
                return;
            }
            Toast.makeText(this, getString(R.string.no_facebook_app), Toast.LENGTH_SHORT).show();
        }
    }
}
