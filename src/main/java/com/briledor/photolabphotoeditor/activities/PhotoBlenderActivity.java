/*
 * Blends two photos by stacking a top image over a background and letting a seek bar set the
 * opacity of whichever layer is active. Tapping an empty slot sets pendingPickSlot and opens
 * SelectionPhotoPlusActivity. On return, onResume takes the picked Uri from the shared EditorState
 * and clears it there. It then loads that Uri into the slot's thumbnail and its layer. Each layer
 * keeps its opacity as an Integer percent in its view tag; the seek bar reads and writes this tag.
 * Swapping, saving, the editor hand-off, back and exit are routed through the other helpers and
 * the BlendCallback methods.
 */
package com.briledor.photolabphotoeditor.activities;

import static android.widget.ImageView.ScaleType.CENTER_CROP;
import static android.widget.ImageView.ScaleType.MATRIX;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.AdManager;
import unnamed.AlphaCallback;
import unnamed.DialogBuilder;
import unnamed.BlendController;
import unnamed.BlenderAdListener;
import unnamed.DefaultAlphaCallback;
import unnamed.DialogGravity;
import unnamed.EditorState;
import unnamed.PhotoBlenderSquareLayoutListener;
import unnamed.Navigator;
import unnamed.PhotoLoadTask;
import unnamed.SaveCompleteListener;

public class PhotoBlenderActivity extends Activity implements DiscreteSeekBar.OnProgressChangeListener, BlendController.BlendCallback {
    public DiscreteSeekBar discreteSeekBarAlpha;
    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView ivBackground;
    public ImageView ivImageTop;
    public View llChoice1;
    public View llChoice2;
    public View rlScreenData;
    public RelativeLayout rlViewData;

    /**
     * Either ivBackground or ivImageTop once a slot is chosen, and null before that. Seek bar
     * changes apply only to this view.
     */
    public View activeView;

    public Uri firstPhotoUri;
    public Uri secondPhotoUri;
    public BlendController blendController;
    public AlphaCallback alphaCallback = new DefaultAlphaCallback(this);
    public boolean fromPhotoEditor;

    // 0 - none, 1 - waiting for first photo, 2 - waiting for second photo
    public int pendingPickSlot = 0;

    @Override
    public void onBackPressed() {
        // Back is handed to the controller entirely; the default finish is not called here.
        blendController.handleBack();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_blender);
        ButterKnife.bind(this);

        AdManager.getInstance().loadInterstitial(this);
        AdManager.getInstance().loadBanner(this, (LinearLayout) findViewById(R.id.banner_container));

        blendController = new BlendController(this, this);
        fromPhotoEditor = this.getIntent().getBooleanExtra("EXTRA_FROM_PHOTO_EDITOR", false);
        // The top layer starts at 70 percent opacity and the background at 100. Each tag matches
        // the view's alpha so the seek bar can show it.
        ivImageTop.setAlpha(0.7f);
        ivImageTop.setTag(Integer.valueOf(70));
        ivBackground.setTag(Integer.valueOf(100));
        discreteSeekBarAlpha.setMax(100);
        discreteSeekBarAlpha.setMin(0);
        discreteSeekBarAlpha.setProgress(100);
        discreteSeekBarAlpha.setOnProgressChangeListener(this);

        rlViewData.addOnLayoutChangeListener(new PhotoBlenderSquareLayoutListener(this));
        ivBackground.setClickable(false);
        ivBackground.setEnabled(false);
        ivImageTop.setClickable(false);
        ivImageTop.setEnabled(false);

    }

    @Override
    public void onExitRequested() {
    }

    /**
     * Navigation comes first. The picked photo is only read later in onResume, while the layer is
     * chosen now.
     */
    public void onImageView1Click() {
        pendingPickSlot = 1;
        Navigator.navigate(this, new Intent(this, SelectionPhotoPlusActivity.class));

        selectFirstPhoto();

        syncSeekBarProgress();
    }

    public final void selectFirstPhoto() {
        ivBackground.setClickable(true);
        ivBackground.setEnabled(true);
        ivImageTop.setClickable(false);
        ivImageTop.setEnabled(false);

        // Only the background layer is enabled. The first choice tab is drawn in its pressed
        // colour and the second in the normal one.
        activeView = ivBackground;
        llChoice1.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        llChoice2.setBackgroundColor(getResources().getColor(R.color.tool_main));
        syncSeekBarProgress();
    }

    public void onImageView2Click() {
        pendingPickSlot = 2;

        Navigator.navigate(this, new Intent(this, SelectionPhotoPlusActivity.class));

        selectSecondPhoto();
    }

    public final void selectSecondPhoto() {
        ivBackground.setClickable(false);
        ivBackground.setEnabled(false);
        ivImageTop.setClickable(true);
        ivImageTop.setEnabled(true);

        activeView = ivImageTop;
        llChoice1.setBackgroundColor(getResources().getColor(R.color.tool_main));
        llChoice2.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        syncSeekBarProgress();
    }

    public void onChoice1() {
        choicePhoto1();
    }

    public void onChoice2() {
        choicePhoto2();
    }

    /**
     * An empty slot sends the user to pick a photo; a filled slot just makes its layer active.
     */
    public void choicePhoto1() {
        if (firstPhotoUri == null) {
            onImageView1Click();
        } else {
            selectFirstPhoto();
        }


    }

    public void choicePhoto2() {
        if (secondPhotoUri == null) {
            onImageView2Click();
        } else {
            selectSecondPhoto();
        }
    }

    @SuppressLint("WrongConstant")
    public void onEditor() {
        // Both slots must be filled before the editor hand-off is offered. The dialog's answer is
        // handled by BlenderAdListener.
        if (!(this.firstPhotoUri == null || this.secondPhotoUri == null)) {


            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.setTitle("Edit Photo".toUpperCase());
            dialogBuilder.setMessage("Your photo will be saved and redirected to Photo Editor. Are you sure?");
            dialogBuilder.setGravity(DialogGravity.CENTER);
            dialogBuilder.setPositiveButton(R.string.yes);
            dialogBuilder.setNegativeButton(R.string.no);
            dialogBuilder.setListener(new BlenderAdListener(this));
            dialogBuilder.show();
        } else {
            Toast.makeText(this, "Please fill 2 photos...", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("WrongConstant")
    public void onSave() {
        // Saving continues in SaveCompleteListener, which is handed to the interstitial call.
        AdManager.getInstance().showInterstitial(this, new SaveCompleteListener(this));
        return;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        if (this.activeView != null) {
            // The tag keeps the percent so that switching layers can restore the seek bar. A value
            // of 70 gives alpha 0.7f.
            this.activeView.setTag(Integer.valueOf(value));
            this.activeView.setAlpha(((float) value) / 100.0f);
            this.activeView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }

    /**
     * Static accessors let helper classes outside this activity read its state.
     */
    public static Uri getFirstUri(PhotoBlenderActivity a) {
        return a.firstPhotoUri;
    }

    public static Uri getSecondUri(PhotoBlenderActivity a) {
        return a.secondPhotoUri;
    }

    public static boolean isFromPhotoEditor(PhotoBlenderActivity a) {
        return a.fromPhotoEditor;
    }

    @Override
    public void onExit() {
        // The Uris are cleared before finishing.
        this.firstPhotoUri = null;
        this.secondPhotoUri = null;
        finish();
    }

    public static AlphaCallback getCallback(PhotoBlenderActivity blenderActivity) {
        return blenderActivity.alphaCallback;
    }

    public void onSwitch() {

        // Only swaps when both slots are filled. The opacity tags stay with the views, so after a
        // swap each photo takes the other layer's opacity.
        if (this.firstPhotoUri != null && this.secondPhotoUri != null) {
            Uri srcImageUri = this.firstPhotoUri;
            Uri bgImageUri = this.secondPhotoUri;

            this.firstPhotoUri = bgImageUri;
            this.secondPhotoUri = srcImageUri;

            new PhotoLoadTask(this, this.firstPhotoUri, this.imageView1, this.ivBackground, CENTER_CROP, CENTER_CROP).execute();
            // The top layer uses MATRIX scaling while the background is center-cropped, the same
            // as in the first load.
            new PhotoLoadTask(this, this.secondPhotoUri, this.imageView2, this.ivImageTop, CENTER_CROP, MATRIX).execute();

        }
    }

    public final void syncSeekBarProgress() {
        if (activeView != null) {
            // The cast holds because both layers get Integer tags in onCreate and
            // onProgressChanged writes only Integers.
            discreteSeekBarAlpha.setProgress((Integer) activeView.getTag());
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        EditorState editorState = EditorState.getInstance();

        // Coming back without a picked photo also clears the pending slot.
        if (editorState.imageUri == null) {
            pendingPickSlot = 0;
            return;
        }

        switch (pendingPickSlot) {
            case 1:
                firstPhotoUri = EditorState.getInstance().imageUri;
                // The shared Uri is cleared right after reading it, so it cannot fill a slot
                // twice.
                EditorState.getInstance().imageUri = null;
                if (firstPhotoUri != null) {
                    new PhotoLoadTask(this, this.firstPhotoUri, this.imageView1, this.ivBackground, CENTER_CROP, CENTER_CROP).execute();
                }
                break;
            case 2:
                secondPhotoUri = EditorState.getInstance().imageUri;
                EditorState.getInstance().imageUri = null;
                if (secondPhotoUri != null) {
                    new PhotoLoadTask(this, this.secondPhotoUri, this.imageView2, this.ivImageTop, CENTER_CROP, MATRIX).execute();
                }
                break;
        }

        pendingPickSlot = 0;
    }
}
