/*
 * Runs a two-layer square editor: a foreground photo shown over a blurred, scaled copy used as the
 * background, inside a main area whose height is set to DimensionUtils.getScreenSize. onCreate
 * sets up ads, a blur seek bar (0 to 100, starting at 50) and a hidden frame panel, then opens the
 * picker with request code 5000. That first pick goes through SelectionPhotoPlusActivity before
 * anything is loaded. Codes 5001, 5002 and 5003 replace the foreground photo, the blurred photo or
 * both. editState tells onResume which URI to take back from the shared EditorState after the
 * selection screen. blurredBitmap serves as the tool methods' check that a photo is loaded.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.SmartImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.PhotoSquareCallback;
import unnamed.TopPhotoCallback;
import unnamed.BlurSeekListener;
import unnamed.SquareForegroundLayoutListener;
import unnamed.PickerSupport;
import unnamed.ChangePhotoAdListener;
import unnamed.PhotoChoiceListener;
import unnamed.DialogGravity;
import unnamed.DimensionUtils;
import unnamed.ChoiceDialog;
import unnamed.FileLister;
import unnamed.AlphaCallback;
import unnamed.ImageLoadTask;
import unnamed.BlendController;
import unnamed.AdManager;
import unnamed.BitmapBlur;
import unnamed.NoOpPhotoSquareCallback;
import unnamed.FrameToolAdListener;
import unnamed.EffectChoiceListener;
import unnamed.SquareSaveAdListener;
import unnamed.BitmapUtil;
import unnamed.EditorState;
import unnamed.ImageStripView;
import unnamed.BlurPhotoCallback;
import unnamed.FirstPhotoCallback;
import unnamed.BothPhotoCallback;

public class PhotoSquareActivity extends Activity implements BlendController.BlendCallback {
    public ImageView ivImageBackground;
    public SmartImageView ivImageForeground;
    public RelativeLayout rlMainScreen;

    public LinearLayout llBoth;
    public LinearLayout llBackground;
    public LinearLayout llForeground;
    public LinearLayout llToolChoicePhoto;
    public LinearLayout llSubToolEffect;
    public LinearLayout llSubToolAutomatic;
    public DiscreteSeekBar discreteSeekBarBlur;
    public LinearLayout llSubToolBlur;
    /**
     * Blur amount passed to BitmapUtil.blur in setForegroundBitmap; onCreate starts it at 50
     * within the seek bar's 0 to 100 range.
     */
    public int blurProgress;
    /**
     * Computed once in onCreate and used as the main area's height and as the target size for
     * scaling the background.
     */
    public int screenSize;
    /**
     * Tells onResume which photo the current trip to the selection screen concerns. onResume
     * resets it to NONE, except in the delay step.
     */
    public PhotoSquareState editState;
    public BlendController exitHandler;
    public ImageStripView frameToolPanel;
    /**
     * blurPhotoUri is the source of the background and topPhotoUri the source of the foreground;
     * codes 5000 and 5003 and the both or first-photo resumes set them to the same URI.
     */
    public Uri blurPhotoUri;
    public Uri topPhotoUri;
    /**
     * foregroundBitmap is the image in ivImageForeground. blurredBitmap is a separate, scaled copy
     * of it that is not blurred itself; the background view receives BitmapUtil.blur's result
     * instead.
     */
    public Bitmap foregroundBitmap;
    public Bitmap blurredBitmap;
    public ImageStripView.ImageSelectionListener frameToolListener = new PhotoSquareCallback(this);
    public AlphaCallback firstPhotoCallback = new FirstPhotoCallback(this);
    public DiscreteSeekBar.OnProgressChangeListener blurSeekListener = new BlurSeekListener(this);
    /**
     * 0 = both, 1 = foreground, 2 = background, set by the three choice methods below.
     */
    public int photoChoice = 0;
    public AlphaCallback bothPhotoCallback = new BothPhotoCallback(this);
    public AlphaCallback topPhotoCallback = new TopPhotoCallback(this);
    public AlphaCallback blurPhotoCallback = new BlurPhotoCallback(this);

    /**
     * Static entry point that opens the replace-photo dialog for the given activity.
     */
    public static void requestPhotoChoice(PhotoSquareActivity photoSquareActivity) {
        photoSquareActivity.showPhotoChoiceDialog();
    }

    public void pickPhoto(int i) {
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
     * Results other than RESULT_OK (-1) are ignored. Example: a pick with code 5002 sets only
     * blurPhotoUri and loads with blurPhotoCallback, while 5003 sets both URIs to the same image
     * and loads with bothPhotoCallback.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1) {
            switch (i) {
                case 5000: {
                    // the first photo goes through the selection screen before it is loaded
                    this.topPhotoUri = this.blurPhotoUri = intent.getData();
                    // EditorState carries the URI to the selection screen; once that screen
                    // returns, onResume reads the URI back from there rather than using this
                    // intent.
                    this.editState = PhotoSquareState.EFFECT_FIRST_PHOTO_DELAY;
                    Intent selectionIntent = new Intent(this, SelectionPhotoPlusActivity.class);
                    selectionIntent.putExtra("PREF_FROM_URI", true);
                    EditorState.getInstance().imageUri = intent.getData();
                    startActivity(selectionIntent);
                    break;
                }
                case 5001:
                    this.topPhotoUri = intent.getData();
                    new ImageLoadTask(this, intent.getData(), this.topPhotoCallback).execute();
                    return;
                case 5002:
                    this.blurPhotoUri = intent.getData();
                    new ImageLoadTask(this, intent.getData(), this.blurPhotoCallback).execute();
                    return;
                case 5003:
                    this.topPhotoUri = this.blurPhotoUri = intent.getData();
                    new ImageLoadTask(this, intent.getData(), this.bothPhotoCallback).execute();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        this.exitHandler.handleBackPressed();
    }

    /**
     * Sets photoChoice to 2 and highlights only the background button; onBothChoice (0) and
     * onForegroundChoice (1) follow the same pattern.
     */
    public void onBackgroundChoice() {
        this.photoChoice = 2;
        this.llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        this.llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main));
    }

    public void onBothChoice() {
        this.photoChoice = 0;
        this.llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        this.llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main));
    }

    /**
     * With no photo yet it starts the first-photo flow (5000) directly. Otherwise an interstitial
     * with ChangePhotoAdListener comes first.
     */
    public void onChangePhoto() {
        if (this.blurredBitmap == null) {
            pickPhoto(5000);
        } else {
            AdManager.getInstance().showInterstitial(this, new ChangePhotoAdListener(this));
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_square);
        // Binds the layout views into the fields; rlMainScreen, the seek bar and the containers
        // are used right after, so this must come first.
        ButterKnife.bind(this);
        AdManager.getInstance().init(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container));
        this.exitHandler = new BlendController(this, this);
        this.editState = PhotoSquareState.NONE;
        this.screenSize = DimensionUtils.getScreenSize(this);
        this.rlMainScreen.getLayoutParams().height = this.screenSize;
        // The picker result comes back asynchronously, so setting up the seek bar after this call
        // is still in time.
        pickPhoto(5000);
        this.discreteSeekBarBlur.setMax(100);
        this.discreteSeekBarBlur.setMin(0);
        this.blurProgress = 50;
        this.discreteSeekBarBlur.setProgress(this.blurProgress);
        // The listener is attached after setProgress(50), so that initial value is not passed to
        // blurSeekListener.
        this.discreteSeekBarBlur.setOnProgressChangeListener(this.blurSeekListener);
        // The photo-choice toolbar starts hidden, and resetToolStates hides it again whenever any
        // tool opens.
        this.llToolChoicePhoto.setVisibility(View.GONE);
        this.frameToolPanel = new ImageStripView(this, FileLister.listFrameAssets(this), this.frameToolListener);
        this.llSubToolAutomatic.addView(this.frameToolPanel.rootView);
        this.frameToolPanel.rootView.setVisibility(View.GONE);
    }

    /**
     * Hands topPhotoUri to the selection screen under EFFECT_TOP_PHOTO, so on return onResume
     * reloads the foreground only if EditorState holds a different URI. onOrientation and onSplash
     * follow the same flow.
     */
    public void onCrop(View view) {
        if (this.blurredBitmap == null) {
            pickPhoto(5000);
            return;
        }
        resetToolStates();
        this.editState = PhotoSquareState.EFFECT_TOP_PHOTO;
        Intent intent = new Intent(this, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        EditorState.getInstance().imageUri = this.topPhotoUri;
        startActivity(intent);
    }

    /**
     * Prepares the selection-screen intent and lets EffectChoiceListener act on the chosen item
     * (foreground or blur photo). editState is not set here.
     */
    public void onEffect(View view) {
        if (this.blurredBitmap == null) {
            pickPhoto(5000);
            return;
        }
        resetToolStates();
        final Intent intent = new Intent(this, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        ChoiceDialog.DialogBuilder builder = new ChoiceDialog.DialogBuilder(this);
        builder.setTitle("Effect Photo".toUpperCase());
        builder.setItems(new String[]{"Foreground photo", "Blur photo"});
        builder.setItemsGravity(DialogGravity.CENTER);
        builder.setItemsCallback(new EffectChoiceListener(this, intent));
        builder.show();
    }

    @Override
    public void onExit() {
        // The two bitmaps are released in separate try blocks, so a failure on the first still
        // lets the second be recycled before finish.
        try {
            if (!(this.foregroundBitmap == null || this.foregroundBitmap.isRecycled())) {
                this.foregroundBitmap.recycle();
            }
        } catch (Exception e) {
        }
        try {
            if (!(this.blurredBitmap == null || this.blurredBitmap.isRecycled())) {
                this.blurredBitmap.recycle();
            }
        } catch (Exception e2) {
        }
        this.blurPhotoUri = null;
        this.topPhotoUri = null;
        this.blurredBitmap = null;
        this.foregroundBitmap = null;
        finish();
    }

    @Override
    public void onExitRequested() {
    }

    public void onForegroundChoice() {
        this.photoChoice = 1;
        this.llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
    }

    public void onOrientation() {
        if (this.blurredBitmap == null) {
            pickPhoto(5000);
            return;
        }
        resetToolStates();
        this.editState = PhotoSquareState.EFFECT_TOP_PHOTO;
        Intent intent = new Intent(this, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        EditorState.getInstance().imageUri = this.topPhotoUri;
        startActivity(intent);
    }

    /**
     * First-photo example: result 5000 sets EFFECT_FIRST_PHOTO_DELAY and starts the selection
     * screen; the resume that follows sets EFFECT_FIRST_PHOTO and returns without resetting; when
     * the selection screen closes, the next resume loads EditorState's URI into both fields with
     * firstPhotoCallback. Top and blur cases reload only when the URI changed, while the both case
     * always reloads.
     */
    @Override
    public void onResume() {
        super.onResume();
        switch (this.editState) {
            case EFFECT_TOP_PHOTO:
                if (!EditorState.getInstance().imageUri.equals(this.topPhotoUri)) {
                    this.topPhotoUri = EditorState.getInstance().imageUri;
                    EditorState.getInstance().imageUri = null;
                    new ImageLoadTask(this, this.topPhotoUri, this.topPhotoCallback).execute();
                    break;
                }
                break;
            case EFFECT_BLUR_PHOTO:
                if (!EditorState.getInstance().imageUri.equals(this.blurPhotoUri)) {
                    this.blurPhotoUri = EditorState.getInstance().imageUri;
                    EditorState.getInstance().imageUri = null;
                    new ImageLoadTask(this, this.blurPhotoUri, this.blurPhotoCallback).execute();
                    break;
                }
                break;
            case EFFECT_BOTH_PHOTO:
                this.topPhotoUri = EditorState.getInstance().imageUri;
                this.blurPhotoUri = EditorState.getInstance().imageUri;
                EditorState.getInstance().imageUri = null;
                new ImageLoadTask(this, this.blurPhotoUri, this.bothPhotoCallback).execute();
                break;
            case EFFECT_FIRST_PHOTO_DELAY:
                // this resume comes before the selection screen opens; load on the next one
                this.editState = PhotoSquareState.EFFECT_FIRST_PHOTO;
                return;
            case EFFECT_FIRST_PHOTO:
                this.topPhotoUri = EditorState.getInstance().imageUri;
                this.blurPhotoUri = EditorState.getInstance().imageUri;
                EditorState.getInstance().imageUri = null;
                new ImageLoadTask(this, this.blurPhotoUri, this.firstPhotoCallback).execute();
                break;
        }
        this.editState = PhotoSquareState.NONE;
    }

    @SuppressLint({"WrongConstant"})
    public void onSave() {
        if (this.blurredBitmap == null) {
            Toast.makeText(this, "Document is null. Please choose a photo!", Toast.LENGTH_LONG).show();
            return;
        }
        resetToolStates();
        AdManager.getInstance().showInterstitial(this, new SquareSaveAdListener(this));
    }

    @SuppressLint({"WrongConstant"})
    public void onShowBlurTool(View view) {
        if (this.blurredBitmap == null) {
            pickPhoto(5000);
        } else if (this.llSubToolBlur.getVisibility() == 8) {
            resetToolStates();
            view.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
            this.llSubToolBlur.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.tool_main));
            this.llSubToolBlur.setVisibility(View.GONE);
        }
        AdManager.getInstance().showInterstitial(this, new NoOpPhotoSquareCallback(this));
    }

    @SuppressLint({"WrongConstant"})
    public void onShowFrameTool(View view) {
        if (this.blurredBitmap == null) {
            pickPhoto(5000);
        } else if (this.frameToolPanel.rootView.getVisibility() == 8) {
            resetToolStates();
            view.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
            this.frameToolPanel.rootView.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.tool_main));
            this.frameToolPanel.rootView.setVisibility(View.GONE);
        }
        AdManager.getInstance().showInterstitial(this, new FrameToolAdListener(this));
    }

    public void onSplash(View view) {
        if (this.blurredBitmap == null) {
            pickPhoto(5000);
            return;
        }
        resetToolStates();
        this.editState = PhotoSquareState.EFFECT_TOP_PHOTO;
        Intent intent = new Intent(this, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        EditorState.getInstance().imageUri = this.topPhotoUri;
        startActivity(intent);
    }

    /**
     * Shows the bitmap in the foreground view and registers a layout listener for it, then builds
     * the background. Bitmap.copy keeps the config and mutability, the copy is scaled to the
     * screen size, and it is blurred at blurProgress. Copying first means the scaling and blur
     * work on a bitmap separate from the one in the foreground view, and onExit recycles the two
     * separately.
     */
    public void setForegroundBitmap(Bitmap bitmap) {
        this.foregroundBitmap = bitmap;
        this.ivImageForeground.setImageBitmap(this.foregroundBitmap);
        this.ivImageForeground.getViewTreeObserver().addOnGlobalLayoutListener(new SquareForegroundLayoutListener(this, bitmap));
        Bitmap bitmap2 = this.foregroundBitmap;
        this.blurredBitmap = bitmap2.copy(bitmap2.getConfig(), this.foregroundBitmap.isMutable());
        this.blurredBitmap = BitmapBlur.scaleBitmap(this.blurredBitmap, DimensionUtils.getScreenSize(this), false);
        this.ivImageBackground.setImageBitmap(BitmapUtil.blur(this.blurredBitmap, this.blurProgress));
    }

    @SuppressLint({"WrongConstant"})
    public final void resetToolStates() {
        findViewById(R.id.llToolEffect).setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llSubToolEffect.setVisibility(View.GONE);
        findViewById(R.id.llToolBlur).setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llSubToolBlur.setVisibility(View.GONE);
        findViewById(R.id.llToolFrame).setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.frameToolPanel.rootView.setVisibility(View.GONE);
        this.llToolChoicePhoto.setVisibility(View.GONE);
    }

    /**
     * Offers three replacement options; PhotoChoiceListener receives the chosen item.
     */
    public final void showPhotoChoiceDialog() {
        ChoiceDialog.DialogBuilder builder = new ChoiceDialog.DialogBuilder(this);
        builder.setTitle("Select Photo".toUpperCase());
        builder.setItems(new String[]{"Replace Foreground photo", "Replace blur photo", "Replace both photos"});
        builder.setItemsGravity(DialogGravity.CENTER);
        builder.setItemsCallback(new PhotoChoiceListener(this));
        builder.show();
    }

    /**
     * The first photo passes through two states, EFFECT_FIRST_PHOTO_DELAY and then
     * EFFECT_FIRST_PHOTO, so that loading waits for the resume after the selection screen. The
     * other EFFECT_ states name the photo that the next resume reloads.
     */
    public enum PhotoSquareState {
        NONE,
        EFFECT_TOP_PHOTO,
        EFFECT_BLUR_PHOTO,
        EFFECT_BOTH_PHOTO,
        EFFECT_FIRST_PHOTO_DELAY,
        EFFECT_FIRST_PHOTO
    }
}
