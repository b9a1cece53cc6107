/*
 * Lets the user choose a photo, then hands its URI to the rest of the app through the EditorState
 * singleton. onCreate opens the system picker at once under request 1, and openCamera starts a
 * capture under request 0 into a file it creates first. onActivityResult sends either success into
 * proceed, which stores selectedUri and then either starts PhotoEditorActivity or leaves through
 * onBackPressed. animateIn and animateOut share the animation and canTransition fields, so once an
 * exit starts, no other can start until onStart runs animateIn again.
 */
package com.briledor.photolabphotoeditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;

import java.io.File;

import unnamed.EditorState;
import unnamed.PickerSupport;
import unnamed.StorageUtils;
import unnamed.Toaster;
import unnamed.ImageLoader;
import unnamed.AnimationEndListener;

public class SelectionPhotoActivity extends Activity {

    public RelativeLayout rlBottomHolder;

    public RelativeLayout rlStepNumber;

    public RelativeLayout rlTopHolder;

    public TextView tvChoiceCamera;

    public TextView tvChoiceLibrary;

    public Animation animation;

    /**
     * True while an exit animation may start; animateOut clears it and animateIn sets it again.
     */
    public boolean canTransition = true;

    /**
     * Set by openCamera before the capture starts, or from the picker's result; proceed copies it
     * into EditorState.
     */
    public Uri selectedUri;

    /**
     * Read from the starting intent; when true, proceed forwards to PhotoEditorActivity with the
     * same flag instead of going back.
     */
    public boolean fromPhoto;

    // Opens the picker on behalf of the given activity.
    public static void openPickerFor(SelectionPhotoActivity activity) {
        activity.openPicker();
    }

    /**
     * Every exit path runs the same animation, whose end does what transitionFinish names, and
     * canTransition blocks a second call until animateIn resets it.
     */
    public final void animateOut(final String transitionFinish) {
        if (this.canTransition) {
            this.canTransition = false;
            this.animation = AnimationUtils.loadAnimation(this, R.anim.step_number_back);
            this.rlStepNumber.startAnimation(this.animation);
            this.animation = AnimationUtils.loadAnimation(this, R.anim.holder_top_back);
            this.rlTopHolder.startAnimation(this.animation);
            this.animation = AnimationUtils.loadAnimation(this, R.anim.holder_bottom_back);
            this.rlBottomHolder.startAnimation(this.animation);
            // The listener goes on the bottom holder's animation, the last of the three loaded, so
            // the finishing action runs when that one ends.
            this.animation.setAnimationListener(new AnimationEndListener(this, transitionFinish));
        }
    }

    public final void animateIn() {
        // Re-enables animateOut, since the previous exit left canTransition false.
        this.canTransition = true;
        this.animation = AnimationUtils.loadAnimation(this, R.anim.holder_top);
        this.rlTopHolder.startAnimation(this.animation);
        this.animation = AnimationUtils.loadAnimation(this, R.anim.holder_bottom);
        this.rlBottomHolder.startAnimation(this.animation);
        this.animation = AnimationUtils.loadAnimation(this, R.anim.step_number);
        this.rlStepNumber.startAnimation(this.animation);
    }

    /** The camera writes its photo to a new file, selectedUri, answering request code 0. */
    public final void openCamera() {
        // The name carries the current time in milliseconds, so each capture gets a fresh file in
        // the camera temp folder.
        File photo = new File(StorageUtils.getCameraTmpDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".provider"; getUriForFile throws if no
        // FileProvider with that authority covers this folder.
        this.selectedUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, this.selectedUri);
        // Lets the camera app write to the content URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        // Request 0 is the camera and request 1 the picker; -1 is Activity.RESULT_OK.
        if (requestCode != 0) {
            // Picker success takes the chosen URI from the result intent; any other non-camera
            // outcome, including a cancelled pick, closes the activity with no window animation.
            if (resultCode == -1 && requestCode == 1) {
                try {
                    this.selectedUri = i.getData();
                    proceed();
                } catch (Exception e) {
                    // Any exception from reading the result or from proceed is reported as a
                    // missing image, and the activity stays open.
                    Toaster.show(getApplicationContext(), R.string.error_img_not_found);
                }
            } else {
                overridePendingTransition(0, 0);
                finish();
            }
        } else if (resultCode == -1) {
            try {
                proceed();
            } catch (Exception e2) {
                Toaster.show(getApplicationContext(), R.string.error_img_not_found);
            }
        } else {
            // On a cancelled or failed capture, ImageLoader is told to drop whatever it holds for
            // that URI.
            ImageLoader.with(getApplicationContext()).invalidate(this.selectedUri);
        }
    }

    public final void openPicker() {
        // The picker only opens when external storage reports "mounted"; any other state shows the
        // no-media message.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            Toaster.show(getApplicationContext(), R.string.no_media);
        } else if (Environment.getExternalStorageState().equals("checking")) {
            Toaster.show(getApplicationContext(), R.string.no_media);
        } else {
            Intent photoPickerIntent;
            // PickerSupport chooses between the ACTION_PICK and GET_CONTENT forms; the type set
            // below limits both to images.
            if (PickerSupport.isPhotoFromGallery()) {
                photoPickerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            } else {
                photoPickerIntent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            photoPickerIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(photoPickerIntent, "Choose a Picture"), 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before anything calls proceed, which branches on it.
        this.fromPhoto =  getIntent().getBooleanExtra("EXTRA_FROM_PHOTO", false);
        setContentView(R.layout.activity_selection_photo);
        ButterKnife.bind(this);
        // Gives both choice labels a one-pixel opaque black shadow; the mask constant serves only
        // as a color value here.
        this.tvChoiceLibrary.setShadowLayer(1.0f, 0.0f, 0.0f, ViewCompat.MEASURED_STATE_MASK);
        this.tvChoiceCamera.setShadowLayer(1.0f, 0.0f, 0.0f, ViewCompat.MEASURED_STATE_MASK);
        // The picker opens straight away, without waiting for a choice between camera and library.
        openPicker();
    }

    @Override
    public void onStart() {
        // Turns off the window transition so only the view animations from animateIn play.
        overridePendingTransition(0, 0);
        animateIn();
        super.onStart();
    }

    @Override
    public void onStop() {
        overridePendingTransition(0, 0);
        super.onStop();
    }

    /**
     * Click handler; the string it passes selects what happens when the exit animation ends.
     */
    public void startCamera(View view) {
        animateOut("displayCamera");
    }

    public void startGallery(View view) {
        animateOut("displayGallery");
    }

    @Override
    public void onBackPressed() {
        // Starts the exit animation and locks further transitions before the default back handling
        // closes the activity.
        animateOut("finish");
        super.onBackPressed();
    }

    public final void proceed() {
        // Written before either exit, so the next screen finds the new image in the shared
        // singleton.
        EditorState.getInstance().imageUri = this.selectedUri;
        overridePendingTransition(0, 0);
        if (this.fromPhoto){
            Intent intent = new Intent(this, PhotoEditorActivity.class);
            intent.putExtra("EXTRA_FROM_PHOTO", true);
            startActivity(intent);
            finish();
        }else {
            // Not from a photo flow: leave through onBackPressed, so the caller finds the image in
            // EditorState.
            onBackPressed();
        }


    }
}
