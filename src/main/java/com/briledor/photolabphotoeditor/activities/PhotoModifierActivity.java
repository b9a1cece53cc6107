/*
 * Runs a single-photo editing screen. On creation it shows ads, builds three image-strip tool
 * panels from listed frame, texture and light assets, and opens an image picker at once. A picked
 * image (request code 5001) is loaded in the background by ImageLoadTask with photoLoadCallback.
 * Edits that use SelectionPhotoPlusActivity pass the photo URI through the shared EditorState
 * singleton and set editState to EFFECT_PHOTO, so onResume can reload a different URI left there.
 * The tool entry points check photoBitmap first and fall back to the picker when it is null, and
 * back presses go to a BlendController while onExit releases the bitmap and finishes.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.MergerImageView;

import unnamed.AlphaCallback;
import unnamed.AdManager;
import unnamed.BlendController;
import unnamed.EditorState;
import unnamed.FileLister;
import unnamed.FrameToolClickListener;
import unnamed.ImageLoadTask;
import unnamed.ImageStripView;
import unnamed.LightToolClickListener;
import unnamed.TextureToolClickListener;
import unnamed.PhotoModifierLoadCallback;
import unnamed.EffectSelectedListener;
import unnamed.OrientationSelectedListener;
import unnamed.MoreSelectedListener;
import unnamed.SaveSelectedListener;
import unnamed.ForegroundLayoutListener;
import unnamed.PickerSupport;

public class PhotoModifierActivity extends Activity implements BlendController.BlendCallback {
    /**
     * Bound from the layout by ButterKnife in onCreate; it is null until ButterKnife.bind runs.
     */
    public MergerImageView ivImageModifier;

    public LinearLayout llSubToolEffect;
    public LinearLayout llSubToolAutomatic;

    /**
     * Set to true only as the last step of onCreate, after the panels exist and the picker has
     * been launched.
     */
    public boolean initialized;
    /**
     * Receives every back press; onCreate creates it and passes this activity as both arguments.
     */
    public BlendController exitHandler;
    /**
     * URI of the current photo; handed to the selection screen through EditorState and compared
     * with EditorState in onResume to detect a replaced photo.
     */
    public Uri photoUri;
    /**
     * Null means no photo is loaded yet, and the tool methods then reopen the picker; this class
     * only recycles and clears it in onExit and never assigns a loaded image itself.
     */
    public Bitmap photoBitmap;
    public ImageStripView frameToolPanel;
    public ImageStripView textureToolPanel;
    public ImageStripView lightToolPanel;
    /**
     * Each strip gets its own listener object, built with this activity when the activity is
     * constructed, before onCreate runs.
     */
    public ImageStripView.ImageSelectionListener frameToolListener = new FrameToolClickListener(this);
    public ImageStripView.ImageSelectionListener lightToolListener = new LightToolClickListener(this);
    public ImageStripView.ImageSelectionListener textureToolListener = new TextureToolClickListener(this);
    public AlphaCallback photoLoadCallback = new PhotoModifierLoadCallback(this);
    /**
     * EFFECT_PHOTO marks that the next onResume should look in EditorState for a photo returned by
     * another screen; onResume always puts it back to NONE.
     */
    public PhotoModifierState editState;

    /**
     * Uses ACTION_PICK or ACTION_GET_CONTENT, depending on PickerSupport, wraps the intent in a
     * chooser, and starts it for a result with request code i, so the answer comes back through
     * onActivityResult.
     */
    public final void pickPhoto(int i) {
        Intent intent;
        if (PickerSupport.isPhotoFromGallery()) {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose a Picture"), i);
    }

    /**
     * Only RESULT_OK (-1) together with request code 5001 is handled, so a cancelled pick leaves
     * the current photo and URI untouched. The URI is stored before loading so later crop or
     * effect hand-offs use the new photo.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == 5001) {
            this.photoUri = intent.getData();
            new ImageLoadTask(this, intent.getData(), this.photoLoadCallback).execute();
        }
    }

    /**
     * Registers a global-layout listener on ivImageModifier, so that further work runs once the
     * view has been laid out and its size is known.
     */
    public void onPhotoLoaded(Bitmap bitmap) {
        this.ivImageModifier.getViewTreeObserver().addOnGlobalLayoutListener(new ForegroundLayoutListener(this));
    }

    @Override
    public void onBackPressed() {
        // Deliberately skips super.onBackPressed, so the activity does not finish here; finishing
        // happens in onExit.
        this.exitHandler.handleBackPressed();
    }

    /**
     * Request code 5001 is the only one onActivityResult accepts, so picks must go through this
     * code.
     */
    public void onChangePhoto() {
        pickPhoto(5001);
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_modifier);
        // Fills ivImageModifier and the two LinearLayout fields; the addView and
        // setRotateTouchCount calls below dereference them, so this must stay before them.
        ButterKnife.bind(this);
        AdManager.getInstance().init(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container));
        this.exitHandler = new BlendController(this, this);
        this.editState = PhotoModifierState.NONE;
        this.frameToolPanel = new ImageStripView(this, FileLister.listFrameAssets(this), this.frameToolListener);
        this.textureToolPanel = new ImageStripView(this, FileLister.listTextureAssets(this), this.textureToolListener);
        this.lightToolPanel = new ImageStripView(this, FileLister.listLightAssets(this), this.lightToolListener);
        // The panels' root views share one container and all start hidden, so nothing shows until
        // a tool button toggles one.
        this.llSubToolAutomatic.addView(this.frameToolPanel.rootView);
        this.llSubToolAutomatic.addView(this.textureToolPanel.rootView);
        this.llSubToolAutomatic.addView(this.lightToolPanel.rootView);
        this.frameToolPanel.rootView.setVisibility(View.GONE);
        this.textureToolPanel.rootView.setVisibility(View.GONE);
        this.lightToolPanel.rootView.setVisibility(View.GONE);
        // The picker result arrives asynchronously, so photoBitmap is still null when onCreate
        // returns.
        onChangePhoto();
        this.ivImageModifier.setRotateTouchCount(3);
        this.initialized = true;
    }

    /**
     * With no photo it reopens the picker instead. Otherwise it publishes photoUri in EditorState
     * and marks EFFECT_PHOTO before starting the selection screen, so onResume can pick up
     * whatever URI is left there.
     */
    public void onCrop(View view) {
        if (this.photoBitmap == null) {
            onChangePhoto();
            return;
        }
        resetToolStates();
        this.editState = PhotoModifierState.EFFECT_PHOTO;
        Intent intent = new Intent(this, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        EditorState.getInstance().imageUri = this.photoUri;
        startActivity(intent);
    }

    /**
     * Unlike the crop, splash, more and orientation actions, this one leaves editState unchanged,
     * so the next onResume reloads nothing.
     */
    public void onEffect(View view) {
        if (this.photoBitmap == null) {
            onChangePhoto();
        } else {
            resetToolStates();
            AdManager.getInstance().showInterstitial(this, new EffectSelectedListener(this));
        }
    }

    @Override
    public void onExit() {
        try {
            if (!(this.photoBitmap == null || this.photoBitmap.isRecycled())) {
                this.photoBitmap.recycle();
            }
        } catch (Exception e) {
        }
        this.photoUri = null;
        this.photoBitmap = null;
        finish();
    }

    @Override
    public void onExitRequested() {
    }

    /**
     * Sets EFFECT_PHOTO before the interstitial, so a photo placed in EditorState by the screen
     * reached from here is reloaded on return.
     */
    public void onMore(View view) {
        if (this.photoBitmap == null) {
            onChangePhoto();
            return;
        }
        resetToolStates();
        this.editState = PhotoModifierState.EFFECT_PHOTO;
        AdManager.getInstance().showInterstitial(this, new MoreSelectedListener(this));
    }

    /**
     * Same flow as onMore: EFFECT_PHOTO first, then an interstitial whose listener continues the
     * action.
     */
    public void onOrientation() {
        if (this.photoBitmap == null) {
            onChangePhoto();
            return;
        }
        resetToolStates();
        this.editState = PhotoModifierState.EFFECT_PHOTO;
        AdManager.getInstance().showInterstitial(this, new OrientationSelectedListener(this));
    }

    /**
     * Example: crop starts with photoUri A; the selection screen leaves B in EditorState; on
     * resume photoUri becomes B, EditorState is cleared and B is reloaded. If A or null is left,
     * nothing loads. In every case editState is reset to NONE, so a later resume after an
     * unrelated pause does not reload again.
     */
    @Override
    public void onResume() {
        super.onResume();
        switch (this.editState) {
            case EFFECT_PHOTO:
                // reload only when the selection screen returned a different photo
                if (EditorState.getInstance().imageUri != null && !EditorState.getInstance().imageUri.equals(this.photoUri)) {
                    this.photoUri = EditorState.getInstance().imageUri;
                    EditorState.getInstance().imageUri = null;
                    new ImageLoadTask(this, this.photoUri, this.photoLoadCallback).execute();
                    break;
                }
        }
        this.editState = PhotoModifierState.NONE;
    }

    /**
     * With no photo this shows a toast instead of opening the picker, unlike the other tool
     * actions.
     */
    @SuppressLint({"WrongConstant"})
    public void onSave() {
        if (this.photoBitmap == null) {
            Toast.makeText(this, "Document is null. Please choose a photo!", Toast.LENGTH_LONG).show();
            return;
        }
        resetToolStates();
        AdManager.getInstance().showInterstitial(this, new SaveSelectedListener(this));
    }

    /**
     * Toggles the frame strip; 8 is View.GONE. Opening first calls resetToolStates to close the
     * other panels and clear their highlights, then highlights the tapped view. Closing restores
     * only this view's color.
     */
    @SuppressLint({"WrongConstant"})
    public void onShowFrameTool(View view) {
        if (this.photoBitmap == null) {
            onChangePhoto();
        } else if (this.frameToolPanel.rootView.getVisibility() == 8) {
            resetToolStates();
            view.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
            this.frameToolPanel.rootView.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.tool_main));
            this.frameToolPanel.rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as onShowFrameTool, applied to the light strip.
     */
    @SuppressLint({"WrongConstant"})
    public void onShowLightTool(View view) {
        if (this.photoBitmap == null) {
            onChangePhoto();
        } else if (this.lightToolPanel.rootView.getVisibility() == 8) {
            resetToolStates();
            view.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
            this.lightToolPanel.rootView.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.tool_main));
            this.lightToolPanel.rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as onShowFrameTool, applied to the texture strip.
     */
    @SuppressLint({"WrongConstant"})
    public void onShowTextureTool(View view) {
        if (this.photoBitmap == null) {
            onChangePhoto();
        } else if (this.textureToolPanel.rootView.getVisibility() == 8) {
            resetToolStates();
            view.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
            this.textureToolPanel.rootView.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.tool_main));
            this.textureToolPanel.rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as onCrop: EditorState hand-off of photoUri with EFFECT_PHOTO, then the selection
     * screen.
     */
    public void onSplash(View view) {
        if (this.photoBitmap == null) {
            onChangePhoto();
            return;
        }
        resetToolStates();
        this.editState = PhotoModifierState.EFFECT_PHOTO;
        Intent intent = new Intent(this, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        EditorState.getInstance().imageUri = this.photoUri;
        startActivity(intent);
    }

    @SuppressLint({"WrongConstant"})
    public final void resetToolStates() {
        findViewById(R.id.llToolEffect).setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llSubToolEffect.setVisibility(View.GONE);
        findViewById(R.id.llToolFrame).setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.frameToolPanel.rootView.setVisibility(View.GONE);
        findViewById(R.id.llToolTexture).setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.textureToolPanel.rootView.setVisibility(View.GONE);
        findViewById(R.id.llToolLight).setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.lightToolPanel.rootView.setVisibility(View.GONE);
    }

    /**
     * Static accessors give other classes read access to photoUri and write access to editState;
     * setEditState returns the value it stored.
     */
    public static Uri getPhotoUri(PhotoModifierActivity photoModifierActivity) {
        return photoModifierActivity.photoUri;
    }

    public static PhotoModifierState setEditState(PhotoModifierActivity photoModifierActivity, PhotoModifierState photoModifierState) {
        photoModifierActivity.editState = photoModifierState;
        return photoModifierState;
    }

    /**
     * NONE means resume does nothing; EFFECT_PHOTO means the next resume compares EditorState's
     * URI with photoUri.
     */
    public enum PhotoModifierState {
        NONE,
        EFFECT_PHOTO
    }
}
