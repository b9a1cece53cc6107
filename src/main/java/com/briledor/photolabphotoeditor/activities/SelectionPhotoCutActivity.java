/*
 * Lets the user cut a region out of one image, set its transparency and save the merged result.
 * onCreate loads the image held in EditorState, or, when there is none, opens the picker under
 * request 5000 and loads what comes back; ImageLoadTask does the loading with imageLoadListener as
 * its callback. Cropping draws the hand crop view's output into ivImageModifier and swaps which of
 * the two views is visible, and the reset methods swap them back. Apply shows an interstitial
 * first, and saveImage writes the merged bitmap through SaveBitmapTask.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.MergerImageView;
import com.briledor.photolabphotoeditor.views.crop.HandCropView;

import java.io.File;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.StorageUtils;
import unnamed.PickerSupport;
import unnamed.AlphaCallback;
import unnamed.CutCropListener;
import unnamed.ImageLoadTask;
import unnamed.CutImageLoadCallback;
import unnamed.ApplyAdCallback;
import unnamed.CropResultCallback;
import unnamed.PhotoCutDismissListener;
import unnamed.SaveBitmapTask;
import unnamed.AdManager;
import unnamed.EditorState;

public class SelectionPhotoCutActivity extends Activity implements DiscreteSeekBar.OnProgressChangeListener {
    /**
     * When checked, getCroppedBitmap is passed false for its crop flag.
     */
    public CheckBox checkBoxNoneCrop;
    public DiscreteSeekBar discreteSeekBarAlpha;
    public MergerImageView ivImageModifier;
    public LinearLayout llRootCrop;
    public LinearLayout llSubToolCrop;


    /**
     * Not bound by ButterKnife; each method here that uses it does nothing while it is null.
     */
    public HandCropView handCropView;
    public Context context;
    public Bitmap cachedBitmap;

    /**
     * The camera temp folder set in onCreate; createOutputFile returns null when it is unset or
     * missing on disk.
     */
    public File cacheDir;

    /**
     * Read from the starting intent; decides which SaveBitmapTask form saveImage uses.
     */
    public boolean fromStandAlone;

    /**
     * Both callbacks are built when the activity is constructed, so they exist before onCreate
     * starts the first load.
     */
    public AlphaCallback imageLoadListener = new CutImageLoadCallback(this);
    public HandCropView.CropListener cropListener = new CutCropListener(this);

    // Saves the current image on behalf of the given activity.
    public static void saveImageFor(SelectionPhotoCutActivity activity) {
        activity.saveImage();
    }

    public final File createOutputFile() {
        File file;
        if (this.cacheDir != null) {
            file = this.cacheDir;
            if (!file.exists()) {
                return null;
            }
            // The name is the package name followed directly by the time in milliseconds: at
            // millisecond 12345 it ends in "12345.png".
            return new File(this.cacheDir, getPackageName() + System.currentTimeMillis() + ".png");
        }
        return null;
    }

    public final void saveImage() {
        (this.fromStandAlone ? new SaveBitmapTask(this, this.ivImageModifier.getMergedBitmap(), true, null) : new SaveBitmapTask(this, this.ivImageModifier.getMergedBitmap(), createOutputFile().getAbsolutePath(), true, new CropResultCallback(this))).execute();
    }

    public final void pickImage(int requestCode) {
        Intent photoPickerIntent;
        if (PickerSupport.isPhotoFromGallery()) {
            photoPickerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            photoPickerIntent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        photoPickerIntent.setType("image/*");
        // The result returns under requestCode, which onActivityResult matches against 5000.
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Choose a Picture"), requestCode);
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        if (this.handCropView != null) {
            this.llSubToolCrop.setVisibility(View.GONE);
            // Moving the alpha slider redoes the crop with the new progress and shows the result,
            // as onCrop does but without the interstitial.
            this.ivImageModifier.setImageBitmap(this.handCropView.getCroppedBitmap(!this.checkBoxNoneCrop.isChecked(), this.discreteSeekBarAlpha.getProgress()));
            this.ivImageModifier.setVisibility(View.VISIBLE);
            this.handCropView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result, such as a cancelled pick, closes the screen
        // through onBackPressed.
        if (resultCode == -1) {
            switch (requestCode) {
                case 5000:
                    // The picked image is loaded the same way as one already held in EditorState.
                    new ImageLoadTask(this, data.getData(), this.imageLoadListener).execute();
                    return;
                default:
                    return;
            }
        }
        onBackPressed();
    }

    public void onApply() {
        AdManager.getInstance().showInterstitial(this, new ApplyAdCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_cut);
        ButterKnife.bind(this);
        // Preloaded here so an interstitial is ready for onCrop and onApply.
        AdManager.getInstance().preload(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container));
        this.fromStandAlone = getIntent().getBooleanExtra("EXTRA_FROM_STAND_ALONE", false);
        this.cacheDir = StorageUtils.getCameraTmpDir();
        // With no image handed over by an earlier screen, the picker must supply one before
        // anything can be cut.
        if (EditorState.getInstance().imageUri == null) {
            pickImage(5000);
        } else {
            new ImageLoadTask(this, EditorState.getInstance().imageUri, this.imageLoadListener).execute();
        }
        this.context = this;

        this.discreteSeekBarAlpha.setOnProgressChangeListener(this);
        this.ivImageModifier.setRotateTouchCount(3);
    }

    @SuppressLint({"WrongConstant"})
    public void onCrop() {
        if (this.handCropView != null) {
            this.llSubToolCrop.setVisibility(View.GONE);
            // The none-crop checkbox is inverted into the crop flag, and the slider's progress
            // gives the alpha.
            this.ivImageModifier.setImageBitmap(this.handCropView.getCroppedBitmap(!this.checkBoxNoneCrop.isChecked(), this.discreteSeekBarAlpha.getProgress()));
            this.ivImageModifier.setVisibility(View.VISIBLE);
            this.handCropView.setVisibility(View.GONE);
            // The interstitial comes only after the cut is already on screen.
            AdManager.getInstance().showInterstitial(this, new PhotoCutDismissListener(this));
        }
    }

    @SuppressLint({"WrongConstant"})
    public void onResetCrop() {
        if (this.handCropView != null) {
            // Resets the crop view and shows it again in place of the result image; the sub tool
            // bar keeps its current visibility.
            this.handCropView.reset();
            this.ivImageModifier.setVisibility(View.GONE);
            this.handCropView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint({"WrongConstant"})
    public void onResetCrop2() {
        if (this.handCropView != null) {
            // Unlike onResetCrop, this also shows the sub tool bar again, which cropping hid.
            this.llSubToolCrop.setVisibility(View.VISIBLE);
            this.handCropView.reset();
            this.ivImageModifier.setVisibility(View.GONE);
            this.handCropView.setVisibility(View.VISIBLE);
        }
    }
}
