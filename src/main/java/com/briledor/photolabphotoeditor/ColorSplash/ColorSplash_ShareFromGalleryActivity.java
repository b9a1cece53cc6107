/*
 * Shows a saved edited image as a zoomable thumbnail and shares it through several share buttons.
 * The image file path arrives in the launching intent. Tapping the thumbnail runs expandImage,
 * which animates a full-screen GestureImageView up from the thumbnail's on-screen rectangle. Back
 * or a tap on the expanded view runs shrinkToThumbnail, which reverses that animation using the
 * startBounds and startScale fields that expandImage saved. The share buttons go through onClick,
 * which builds a content or file URI and either targets one app package or opens a system chooser.
 */
package com.briledor.photolabphotoeditor.ColorSplash;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.facebook.ads.NativeAdLayout;
import com.briledor.photolabphotoeditor.R;

import java.io.File;

import unnamed.AdManager;
import unnamed.ExpandAnimatorListener;
import unnamed.ImageLoader;
import unnamed.ShareFromGalleryClickListener;
import unnamed.ShareFromGalleryExpandClickListener;
import unnamed.ShareHelper;
import unnamed.ShrinkAnimatorListener;
import unnamed.ViewTracker;

public class ColorSplash_ShareFromGalleryActivity extends AppCompatActivity {


    public Activity activity;
    public ShareHelper adLoader;
    public int animDuration;


    /**
     * The animation currently playing, if any; each new expand or shrink cancels it first so two
     * animator sets never drive the same view at once.
     */
    public Animator runningAnimator;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return super.onSupportNavigateUp();
    }

    public String shareText = "";
    public String imagePath = null;
    /**
     * Static, so it keeps its value across instances of this activity for the life of the process;
     * onCreate cycles it through 0, 1, 2 and back to 0.
     */
    public static int clickCount = 0;

    /**
     * Reverses expandImage, so it needs expandedImage, startBounds and startScale to be set by an
     * earlier expand; it animates from wherever the view currently is back to the thumbnail's
     * rectangle and scale.
     */
    public void shrinkToThumbnail() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }

        AnimatorSet set = new AnimatorSet();
        set
                .play(ObjectAnimator.ofFloat(expandedImage, View.X, startBounds.left))
                .with(ObjectAnimator.ofFloat(expandedImage, View.Y, startBounds.top))
                .with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_X, startScale))
                .with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_Y, startScale));
        set.setDuration(animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ShrinkAnimatorListener(this));
        set.start();
        runningAnimator = set;
    }

    /**
     * Loads savedImageFile into the thumbnail view, so savedImageFile must be set before this
     * runs.
     */
    public final void loadImageIntoView() {
        ImageLoader.with(this)
                .load(savedImageFile)
                .into(imageView);
        System.gc();
    }

    /**
     * Zoom-from-thumbnail animation: it maps the thumbnail's global rectangle and the container's
     * rectangle into the container's own coordinates, then grows the start rectangle to the
     * container's aspect ratio so scaling stays uniform.
     */
    public void expandImage() {
        expanded = true;
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        expandedImage = findViewById(R.id.expanded_image);
        expandedImage.getController().getSettings().setMaxZoom(100);
        ImageLoader.with(this)
                .load(savedImageFile)
                .into(expandedImage);
        startBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        thumbnailView.getGlobalVisibleRect(startBounds);
        findViewById(R.id.llContainer)
                .getGlobalVisibleRect(finalBounds, globalOffset);
        // Subtracting the container's global offset turns both rectangles into coordinates
        // relative to the container, which the View.X and View.Y animations expect.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        float startScale;
        // Example with a 100x100 thumbnail and a 400x800 container: the container ratio 0.5 is not
        // above 1, so the else branch runs; startScale = 100/400 = 0.25, startHeight = 200,
        // deltaHeight = 50, and the start rectangle becomes 100x200, matching the container's
        // shape.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight =
                    (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }
        // The thumbnail is hidden rather than removed, so shrinking only has to make it visible
        // again.
        thumbnailView.setAlpha(0f);
        expandedImage.setVisibility(View.VISIBLE);
        // Pivot at the top-left corner makes scaling grow from the same corner that the X and Y
        // animations move, so the image keeps lining up with the rectangle.
        expandedImage.setPivotX(0f);
        expandedImage.setPivotY(0f);
        AnimatorSet set = new AnimatorSet();
        set
                .play(ObjectAnimator.ofFloat(expandedImage, View.X,
                        startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(expandedImage, View.Y,
                        startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_X,
                        startScale, 1f))
                .with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_Y,
                        startScale, 1f));
        set.setDuration(animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ExpandAnimatorListener(this));
        set.start();
        runningAnimator = set;
        // The local startScale shadows the field; copying it here lets shrinkToThumbnail reverse
        // to the same scale.
        this.startScale = startScale;
        expandedImage.setOnClickListener(new ShareFromGalleryClickListener(this));
    }

    public boolean expanded = false;


    @Override
    public void onBackPressed() {
        // While the image is expanded, Back shrinks it to the thumbnail instead of leaving the
        // screen.
        if (expanded) {
            expanded = false;
            shrinkToThumbnail();
        } else {
            super.onBackPressed();
        }
    }

    public float startScale = 0.0F;
    public Rect startBounds = new Rect();
    public GestureImageView expandedImage;
    public View thumbnailView = null;

    /**
     * Generic share through the system chooser; it attaches both the share text and the image URI.
     */
    public static void shareToChooser(Context ctx, String shareText, Uri uri) {
        @SuppressLint("WrongConstant")
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        ctx.startActivity(Intent.createChooser(intent, "Share App"));
    }

    @SuppressLint("WrongConstant")
    public static void shareToPackage(Context ct, String packageName, String shareStr, Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(Intent.EXTRA_SUBJECT, ct.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareStr);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            ct.startActivity(intent);
        } catch (Exception unused) {
            Toast.makeText(ct, "Please make sure the shared app is installed or not.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public GestureImageView imageView;

    public File savedImageFile = null;


    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        ViewTracker.trackClick(view);
        Uri savedImageUri;
        // From Android N on, file URIs cannot be passed to other apps, so a FileProvider URI with
        // the authority "<package>.provider" is used; older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context applicationContext = activity;

            savedImageUri = FileProvider.getUriForFile(applicationContext, activity.getPackageName() + ".provider", savedImageFile);
        } else {
            savedImageUri = Uri.fromFile(savedImageFile);
        }
        String shareText = activity.getString(R.string.share_msg) + " https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Each share button targets a fixed app package, while the "more" button opens the
        // chooser; any other view id does nothing.
        switch (view.getId()) {
            case R.id.imgFb:
                shareToPackage(activity, "com.facebook.katana", shareText, savedImageUri);
                return;
            case R.id.imgHike:
                shareToPackage(activity, "com.bsb.hike", shareText, savedImageUri);
                return;
            case R.id.imgInsta:
                shareToPackage(activity, "com.instagram.android", shareText, savedImageUri);
                return;
            case R.id.imgMore:
                shareToChooser(activity, shareText, savedImageUri);
                return;
            case R.id.imgWhats:
                shareToPackage(activity, "com.whatsapp", shareText, savedImageUri);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.colorsplash_activity_sharefromgallery);

        activity = this;
        adLoader = new ShareHelper(activity);

        // Length of both the expand and shrink animations, in milliseconds.
        animDuration = 200;

        int i = clickCount;
        if (i == 2) {
            clickCount = 0;
        } else {
            clickCount = i + 1;
        }

        AdManager.getInstance().showNativeAd(ColorSplash_ShareFromGalleryActivity.this, (FrameLayout) findViewById(R.id.fl_adplaceholder), (NativeAdLayout) findViewById(R.id.native_ad_container));


        imageView = findViewById(R.id.imgView);


        imageView.setOnClickListener(new ShareFromGalleryExpandClickListener(ColorSplash_ShareFromGalleryActivity.this));

        // The saved image path is read from the "savedImagePath" extra and must be set by the
        // caller.
        savedImageFile = new File(getIntent().getStringExtra("savedImagePath"));


        if (getIntent() != null) {
            loadImageIntoView();

            imageView.getController().getSettings().setMaxZoom(100);
        }

        shareText = getString(R.string.share_msg)
                + " https://play.google.com/store/apps/details?id="
                + getPackageName();
    }
}
