/*
 * Lets the user stack two photos, a background and a top layer, and fade either one with a 0–100
 * alpha slider. Photos are picked in other screens, and the chosen URI comes back through
 * EditorState.imageUri. onResume uses pendingPick to decide which layer gets that URI, and
 * PhotoLoadTask loads each image into both a thumbnail and a layer view. Tapping a choice tab
 * makes that layer the current view, enables touch only on it and moves the slider to its stored
 * alpha. Editing needs both URIs, and back presses are handed to BlendController, which gets this
 * activity as its BlendCallback.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.AdManager;
import unnamed.AlphaCallback;
import unnamed.AppDialog;
import unnamed.BackgroundChoiceListener;
import unnamed.BlendController;
import unnamed.DialogGravity;
import unnamed.DialogTheme;
import unnamed.EditorState;
import unnamed.PhotoCutLayoutListener;
import unnamed.Navigator;
import unnamed.PhotoCutEditDialogListener;
import unnamed.PhotoLoadTask;
import unnamed.SaveAdListener;
import unnamed.SaveResultListener;

public class PhotoCutEditorActivity extends Activity
        implements DiscreteSeekBar.OnProgressChangeListener, BlendController.BlendCallback {

    /**
     * Handles back presses; it is built in onCreate with this activity as both its context and its
     * callback.
     */
    public BlendController backPressHandler;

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
     * URI of the top-layer photo; it is null until one is picked, and choicePhoto2, onEditor and
     * onSwitch all check it.
     */
    public Uri topUri;

    /**
     * Layer the alpha slider currently acts on, either ivBackground or ivImageTop; it is null
     * until a layer is selected, and both slider methods do nothing while it is null.
     */
    public View currentView;
    public boolean fromPhotoEditor;
    /**
     * Lets onResume open the top-photo picker only on the first resume after creation.
     */
    public boolean firstResume = true;
    /**
     * URI of the background photo; it is null until one is loaded, and choicePhoto1, onEditor and
     * onSwitch all check it.
     */
    public Uri backgroundUri;
    // Slot the next picked image is loaded into: 1 background, 2 top photo, 0 none.
    public int pendingPick = 0;
    /**
     * Created once per activity and returned by getResultListener.
     */
    public AlphaCallback resultListener = new SaveResultListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_cut_editor);
        // Fills the view fields through the generated binding, so every view access below must
        // come after this call.
        ButterKnife.bind(this);
        AdManager.getInstance().preloadAd(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container));
        this.backPressHandler = new BlendController(this, this);
        // Read once from the launching intent and returned by isFromPhotoEditor.
        this.fromPhotoEditor = getIntent().getBooleanExtra("EXTRA_FROM_PHOTO_EDITOR", false);
        this.ivImageTop.setAlpha(1.0f);
        // Each layer's alpha is held in its tag as an Integer percent; the tag must be set before
        // syncAlphaSeekBar casts it, and 100 matches the full opacity set just above.
        this.ivImageTop.setTag(Integer.valueOf(100));
        this.ivBackground.setTag(Integer.valueOf(100));
        // The 0..100 range matches the percent stored in the tags, so onProgressChanged divides by
        // 100 to get the view alpha.
        this.discreteSeekBarAlpha.setMax(100);
        this.discreteSeekBarAlpha.setMin(0);
        this.discreteSeekBarAlpha.setProgress(100);
        this.discreteSeekBarAlpha.setOnProgressChangeListener(this);
        this.rlViewData.addOnLayoutChangeListener(new PhotoCutLayoutListener(this));
        // Neither layer takes touches until selectBackground or selectTopPhoto enables one.
        this.ivBackground.setClickable(false);
        this.ivBackground.setEnabled(false);
        this.ivImageTop.setClickable(false);
        this.ivImageTop.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing URI means nothing was picked, so neither branch below loads anything.
        if (EditorState.getInstance().imageUri == null) {
            this.pendingPick = 0;
        }
        if (this.pendingPick == 1) {
            this.backgroundUri = EditorState.getInstance().imageUri;
            // Clearing the shared URI keeps a later resume from loading the same pick again.
            EditorState.getInstance().imageUri = null;
            if (this.backgroundUri != null) {
                // The background goes to the imageView1 thumbnail and the ivBackground layer, and
                // both are center-cropped.
                new PhotoLoadTask(this, this.backgroundUri, this.imageView1, this.ivBackground, ScaleType.CENTER_CROP, ScaleType.CENTER_CROP).execute();
            }
        } else if (this.pendingPick == 2) {
            this.topUri = EditorState.getInstance().imageUri;
            EditorState.getInstance().imageUri = null;
            if (this.topUri != null) {
                // The top layer uses MATRIX scaling on ivImageTop, unlike the background layer.
                new PhotoLoadTask(this, this.topUri, this.imageView2, this.ivImageTop, ScaleType.CENTER_CROP, ScaleType.MATRIX).execute();
            }
        }
        // This reset runs before the first-resume step, so the pendingPick of 2 set by
        // onImageView2Click survives until the user returns from the picker.
        this.pendingPick = 0;
        if (this.firstResume) {
            this.firstResume = false;
            onImageView2Click();
        }
    }

    /**
     * Asks where the background should come from; BackgroundChoiceListener handles the chosen
     * item.
     */
    public void onImageView1Click() {
        new AppDialog.DialogBuilder(this).title("Background".toUpperCase()).items(new String[]{"Gallery", "Collection"}).gravity(DialogGravity.CENTER).itemsCallback(new BackgroundChoiceListener(this)).show();
    }

    public void choicePhoto1() {
        // With no background yet, a tap opens the source dialog; once a background exists, a tap
        // only makes it the layer being edited.
        if (this.backgroundUri == null) {
            onImageView1Click();
        } else {
            selectBackground();
        }
    }

    public void onImageView2Click() {
        // Set before leaving so that the next onResume puts the returned URI in the top layer.
        this.pendingPick = 2;
        Navigator.startActivity(this, new Intent(this, SelectionPhotoCutActivity.class));
        // The top layer is selected at once, so the slider already targets it when the user comes
        // back.
        selectTopPhoto();
    }

    public void choicePhoto2() {
        if (this.topUri == null) {
            onImageView2Click();
        } else {
            selectTopPhoto();
        }
    }

    public void selectBackground() {
        // Only the selected layer is enabled, the tab colors mark it, and the slider jumps to that
        // layer's stored alpha.
        this.ivBackground.setClickable(true);
        this.ivBackground.setEnabled(true);
        this.ivImageTop.setClickable(false);
        this.ivImageTop.setEnabled(false);
        this.currentView = this.ivBackground;
        this.llChoice1.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        this.llChoice2.setBackgroundColor(getResources().getColor(R.color.tool_main));
        syncAlphaSeekBar();
    }

    public final void selectTopPhoto() {
        this.ivBackground.setClickable(false);
        this.ivBackground.setEnabled(false);
        this.ivImageTop.setClickable(true);
        this.ivImageTop.setEnabled(true);
        this.currentView = this.ivImageTop;
        this.llChoice1.setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llChoice2.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        syncAlphaSeekBar();
    }

    @Override
    public void onExitRequested() {
    }

    @SuppressLint({"WrongConstant"})
    public void onEditor() {
        // Both layers must be filled before the confirm dialog can appear; otherwise only a toast
        // is shown.
        if (this.backgroundUri == null || this.topUri == null) {
            Toast.makeText(this, "Please fill 2 photos...", Toast.LENGTH_SHORT).show();
        } else {
            new AppDialog.DialogBuilder(this).title("Edit Photo".toUpperCase()).content("Your photo will be saved and redirected to Photo Editor. Are you sure?").gravity(DialogGravity.CENTER).theme(DialogTheme.DARK).positiveText(R.string.yes).negativeText(R.string.no).callback(new PhotoCutEditDialogListener(this)).show();
        }
    }

    @Override
    public void onExit() {
        // Clears both URIs before the screen closes.
        this.backgroundUri = null;
        this.topUri = null;
        finish();
    }

    @Override
    public void onBackPressed() {
        this.backPressHandler.handleBackPress();
    }

    @SuppressLint({"WrongConstant"})
    public void onSave() {
        // The save flow continues in SaveAdListener, which is passed to the interstitial call.
        AdManager.getInstance().showInterstitial(this, new SaveAdListener(this));
    }

    public void onChoice1() {
        choicePhoto1();
    }

    public void onChoice2() {
        choicePhoto2();
    }

    public void onSwitch() {
        // Swapping needs both photos. Each layer is reloaded from the other layer's URI with its
        // own views and scale types, while the alpha tags stay on their views, so the opacity
        // follows the layer and not the photo.
        if (this.backgroundUri != null && this.topUri != null) {
            Uri u1 = this.backgroundUri;
            Uri u2 = this.topUri;
            this.backgroundUri = u2;
            this.topUri = u1;
            new PhotoLoadTask(this, this.backgroundUri, this.imageView1, this.ivBackground, ScaleType.CENTER_CROP, ScaleType.CENTER_CROP).execute();
            new PhotoLoadTask(this, this.topUri, this.imageView2, this.ivImageTop, ScaleType.CENTER_CROP, ScaleType.MATRIX).execute();
        }
    }

    // The alpha of each layer is kept in its view tag.
    public void syncAlphaSeekBar() {
        if (this.currentView != null) {
            // Example: if the top layer's tag is 40, selecting that layer moves the slider to 40.
            this.discreteSeekBarAlpha.setProgress(((Integer) this.currentView.getTag()).intValue());
        }
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean byUser) {
        if (this.currentView != null) {
            // byUser is ignored. Example: a value of 35 stores tag 35 and sets an alpha of 0.35f
            // on the current layer.
            this.currentView.setTag(Integer.valueOf(value));
            this.currentView.setAlpha(((float) value) / 100.0f);
            this.currentView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }

    /**
     * These static accessors return the activity's fields to code that holds an instance of it.
     */
    public static AlphaCallback getResultListener(PhotoCutEditorActivity photoCutEditorActivity) {
        return photoCutEditorActivity.resultListener;
    }

    public static boolean isFromPhotoEditor(PhotoCutEditorActivity photoCutEditorActivity) {
        return photoCutEditorActivity.fromPhotoEditor;
    }

    public static Uri getBackgroundUri(PhotoCutEditorActivity photoCutEditorActivity) {
        return photoCutEditorActivity.backgroundUri;
    }

    public static Uri getTopUri(PhotoCutEditorActivity photoCutEditorActivity) {
        return photoCutEditorActivity.topUri;
    }
}
