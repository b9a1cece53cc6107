/*
 * Runs a photo-in-photo editing screen. The picked photo is scaled into two bitmaps: one goes with
 * a style's mask and overlay into a ShapeImageView, and the other goes into a PIPImageView that
 * wraps it and is added to the main layout. Style picks from StylePipTool swap only the mask and
 * overlay. Several tools instead hand the foreground URI to SelectionPhotoPlusActivity through the
 * EditorState singleton, and onResume reloads whichever side came back changed. Picker results
 * return through onActivityResult, which starts an ImageLoadTask with the callback for that
 * request code; most actions reopen the picker while photoLoaded is false.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.PIPImageView;
import com.briledor.photolabphotoeditor.views.ShapeImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.AdManager;
import unnamed.AlphaCallback;
import unnamed.BackgroundCallback;
import unnamed.BitmapBlur;
import unnamed.BlendController;
import unnamed.BlurAdCallback;
import unnamed.DiscreteSeekListener;
import unnamed.BothCallback;
import unnamed.DialogBuilder;
import unnamed.DialogGravity;
import unnamed.DimensionUtils;
import unnamed.PhotoInPhotoChoiceListener;
import unnamed.EditorState;
import unnamed.PhotoInPhotoEffectListener;
import unnamed.EffectToolsView;
import unnamed.ForegroundCallback;
import unnamed.ImageLoadTask;
import unnamed.PhotoCallback;
import unnamed.PhotoInPhotoCallback;
import unnamed.PhotoInPhotoChangePhotoCallback;
import unnamed.PickerSupport;
import unnamed.ReloadCallback;
import unnamed.SaveAdCallback;
import unnamed.PhotoInPhotoDialogListener;
import unnamed.StylePipTool;

public class PhotoInPhotoActivity extends Activity implements StylePipTool.Listener, BlendController.BlendCallback {
    /**
     * Request codes for the photo picker; onActivityResult maps each one to the URI fields it sets
     * and the callback the load task reports to. Several methods pass the literal 5000, which is
     * the same value as REQ_INITIAL_PHOTO.
     */
    public static final int REQ_INITIAL_PHOTO = 5000;
    public static final int REQ_FG_ONLY = 5001;
    public static final int REQ_BG_ONLY = 5002;
    public static final int REQ_BOTH_PHOTOS = 5003;
    public DiscreteSeekBar discreteSeekBarBlur;
    public EffectToolsView.EffectListener effectListener = new PhotoInPhotoEffectListener(this);
    public Context context;
    public StylePipTool stylePip;
    public PIPImageView pipImageView;
    public ShapeImageView shapeImageView;
    public Uri backgroundUri;
    public Uri foregroundUri;
    /**
     * pipBitmap and scaledPhoto come from the same picked photo at two sizes, while maskBitmap and
     * topBitmap come from the current style's assets; onExit recycles and nulls all four.
     */
    public Bitmap pipBitmap;
    public Bitmap maskBitmap;
    public Bitmap topBitmap;
    public Bitmap scaledPhoto;
    /**
     * Set only after loadPhoto has added the PIP view to the layout; while false, most tool
     * handlers open the picker instead of acting.
     */
    public boolean photoLoaded;
    public BlendController exitHandler;
    /**
     * Set to EFFECT_PHOTO before leaving for SelectionPhotoPlusActivity so onResume knows to look
     * for an edited URI; onResume resets it to NONE every time.
     */
    public PhotoMode pendingAction;
    public LinearLayout llStylePIP;
    public RelativeLayout rlMainScreen;
    public LinearLayout llSubToolBlur;
    public LinearLayout llSubToolEffect;
    public LinearLayout llToolChoicePhoto;
    public LinearLayout llBoth;
    public LinearLayout llBackground;
    public LinearLayout llForeground;
    // 0 = both photos, 1 = foreground, 2 = background
    public int choiceTarget = 0;
    public AlphaCallback backgroundCallback = new BackgroundCallback(this);
    public AlphaCallback photoCallback = new PhotoCallback(this);
    public AlphaCallback bothCallback = new BothCallback(this);
    public EffectToolsView effectTool;
    public AlphaCallback foregroundCallback = new ForegroundCallback(this);
    public int screenHeight;
    /**
     * Counts style selections, including those made before a photo is loaded, and spaces out the
     * interstitials in onStyleSelected.
     */
    public int changeCount = 0;
    public DiscreteSeekBar.OnProgressChangeListener blurListener = new DiscreteSeekListener(this);
    /**
     * Asset path of the last selected style, ending in .demo.png; while it is null, loadPhoto
     * falls back to the tag of the first thumbnail.
     */
    public String assetPath;

    /**
     * Static wrapper that opens the replacement dialog on the given activity.
     */
    public static void openSelectDialog(PhotoInPhotoActivity self) {
        self.showSelectDialog();
    }

    @Override
    public void onStyleReady() {

    }

    /**
     * Uses a gallery pick or a generic content request, both aimed at external images and limited
     * to image MIME types; the result comes back to onActivityResult under requestCode.
     */
    public void startPhotoPicker(int requestCode) {
        Intent intent;
        if (PickerSupport.isPhotoFromGallery()) {
            intent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(
                    Intent.ACTION_GET_CONTENT,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose a Picture"), requestCode);
    }

    /**
     * Builds both layers from one bitmap. The photo is passed to scaleBitmap with twice the screen
     * height (1920 gives 3840) for the shape view, and a copy with the plain screen height (1920)
     * for the PIP view. photoLoaded is set only after the view is in rlMainScreen, so any failure
     * leaves tools in the state that reopens the picker. Errors while loading assets or building
     * views show a toast; errors while scaling are swallowed. Needs context, stylePip and
     * rlMainScreen, which onCreate sets up before calling this.
     */
    @SuppressLint("WrongConstant")
    public void loadPhoto(Bitmap bitmap) {
        try {
            scaledPhoto = bitmap;
            scaledPhoto = BitmapBlur.scaleBitmap(scaledPhoto, DimensionUtils.getScreenHeight(this) * 2, false);
            // The copy is taken from the already scaled photo, so the PIP bitmap is scaled from
            // that larger version rather than from the original bitmap.
            pipBitmap = scaledPhoto.copy(scaledPhoto.getConfig(), scaledPhoto.isMutable());
            pipBitmap = BitmapBlur.scaleBitmap(pipBitmap, DimensionUtils.getScreenHeight(this), false);
            try {
                String script = assetPath;
                if (script == null) {
                    script = stylePip.thumbnails.get(0).getTag().toString();
                }

                // mask and overlay assets sit next to the style's demo image
                String maskPath = script.replace(".demo.png", ".mask.png")
                        .replace("file:///android_asset/", "");
                String topPath = script.replace(".demo.png", ".top.png")
                        .replace("file:///android_asset/", "");

                maskBitmap = BitmapBlur.loadBitmapFromPath(this, maskPath);
                topBitmap = BitmapBlur.loadBitmapFromPath(this, topPath);

                // The mask, overlay and large photo form the shaped view, which the PIP view then
                // wraps together with the smaller bitmap; only the PIP view is added to the
                // layout.
                shapeImageView = new ShapeImageView(context, maskBitmap, topBitmap, scaledPhoto);
                pipImageView = new PIPImageView(context, shapeImageView, pipBitmap);

                rlMainScreen.addView(pipImageView);
                photoLoaded = true;
            } catch (Exception e) {
                Toast.makeText(context, "Memory error. Please try again!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stores the style before checking photoLoaded, so a style chosen with no photo yet is the one
     * loadPhoto uses later. With a photo shown, only the mask and overlay bitmaps are replaced on
     * the existing shape view, and the photo bitmaps are kept.
     */
    @Override
    public void onStyleSelected(String script) {
        changeCount++;
        this.assetPath = script;
        if (!photoLoaded) {
            startPhotoPicker(REQ_INITIAL_PHOTO);
            return;
        }
        String maskPath = script.replace(".demo.png", ".mask.png")
                .replace("file:///android_asset/", "");
        String topPath = script.replace(".demo.png", ".top.png")
                .replace("file:///android_asset/", "");

        maskBitmap = BitmapBlur.loadBitmapFromPath(this, maskPath);
        topBitmap = BitmapBlur.loadBitmapFromPath(this, topPath);

        shapeImageView.setMaskBitmap(maskBitmap);
        shapeImageView.setTopBitmap(topBitmap);

        // interstitial on every fourth style change
        if (changeCount % 4 == 0) {
            AdManager.getInstance().showInterstitial(this, new ReloadCallback(this));
        }
    }

    /**
     * Releases the four bitmaps, each inside its own try so an error on one still lets the rest be
     * recycled. It then clears the URIs and bitmap fields and finishes the activity.
     */
    @Override
    public void onExit() {
        try {
            if (maskBitmap != null && !maskBitmap.isRecycled()) {
                maskBitmap.recycle();
            }
        } catch (Exception e) {
        }
        try {
            if (topBitmap != null && !topBitmap.isRecycled()) {
                topBitmap.recycle();
            }
        } catch (Exception e) {
        }

        try {
            if (scaledPhoto != null && !scaledPhoto.isRecycled()) {
                scaledPhoto.recycle();
            }
        } catch (Exception e) {
        }
        try {
            if (pipBitmap != null && !pipBitmap.isRecycled()) {
                pipBitmap.recycle();
            }
        } catch (Exception e) {
        }
        backgroundUri = null;
        foregroundUri = null;
        pipBitmap = null;
        scaledPhoto = null;
        topBitmap = null;
        maskBitmap = null;

        finish();
    }

    /**
     * Offers the three replacement options; PhotoInPhotoDialogListener handles the chosen item.
     */
    public final void showSelectDialog() {
        DialogBuilder.Builder dialog = new DialogBuilder.Builder(this);
        dialog.title("Select Photo".toUpperCase());
        dialog.items(new String[]{"Replace foreground photo", "Replace background photo", "Replace both photos"});
        dialog.itemsGravity(DialogGravity.CENTER);
        dialog.itemsCallback(new PhotoInPhotoDialogListener(this));
        dialog.show();
    }

    /**
     * Sets the effect and blur tool buttons back to the normal colour and hides both sub-panels
     * and the photo-choice row. The openers call it first, so only the panel they open stays
     * visible.
     */
    @SuppressLint("WrongConstant")
    public final void resetToolColors() {
        findViewById(R.id.llToolEffect).setBackgroundColor(getResources().getColor(R.color.tool_main));
        llSubToolEffect.setVisibility(View.GONE);
        findViewById(R.id.llToolBlur).setBackgroundColor(getResources().getColor(R.color.tool_main));
        llSubToolBlur.setVisibility(View.GONE);

        llToolChoicePhoto.setVisibility(View.GONE);
    }

    /**
     * Cancelled picks are ignored. Initial and both-photo picks point both URIs at the same image,
     * while single-side picks update only their own URI. Each case starts an ImageLoadTask with
     * its own callback, and an unknown request code returns before any task runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            AsyncTask<Void, Void, Bitmap> task;
            switch (requestCode) {
                case REQ_INITIAL_PHOTO:
                    backgroundUri = data.getData();
                    foregroundUri = backgroundUri;
                    task = new ImageLoadTask(this, data.getData(), photoCallback);
                    break;
                case REQ_FG_ONLY:
                    foregroundUri = data.getData();
                    task = new ImageLoadTask(this, data.getData(), foregroundCallback);
                    break;
                case REQ_BG_ONLY:
                    backgroundUri = data.getData();
                    task = new ImageLoadTask(this, data.getData(), backgroundCallback);
                    break;
                case REQ_BOTH_PHOTOS:
                    backgroundUri = data.getData();
                    foregroundUri = backgroundUri;
                    task = new ImageLoadTask(this, data.getData(), bothCallback);
                    break;
                default:
                    return;
            }
            task.execute();
        }
    }

    /**
     * Back is handed to the BlendController built in onCreate rather than finishing the activity
     * directly.
     */
    @Override
    public void onBackPressed() {
        exitHandler.handleBack();
    }

    /**
     * onBackgroundChoice, onBothChoice and onForegroundChoice each set choiceTarget and highlight
     * only the matching row, leaving the other two in the normal colour.
     */
    public void onBackgroundChoice() {
        choiceTarget = 2;
        llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main));
        llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main));
    }

    public void onBothChoice() {
        choiceTarget = 0;
        llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main));
        llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main));
    }

    public void onForegroundChoice() {
        choiceTarget = 1;
        llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main));
        llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main));
        llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
    }

    public void onChangePhoto() {
        // With a photo loaded, the replace flow continues in PhotoInPhotoChangePhotoCallback after the
        // interstitial.
        if (!photoLoaded) {
            // 5000 is REQ_INITIAL_PHOTO, so with nothing loaded the pick is handled as the first
            // photo and fills both URIs.
            startPhotoPicker(5000);
            return;
        }
        AdManager.getInstance().showInterstitial(this, new PhotoInPhotoChangePhotoCallback(this));
    }

    /**
     * Order matters here. The layout must be set before ButterKnife.bind fills the view fields,
     * and context and stylePip must exist before loadPhoto uses them. rlMainScreen is also sized
     * to the screen height before any layer is added. A URI left in EditorState is taken and
     * cleared so it is not reused; without one, the picker opens at once. The blur bar runs from 0
     * to 100 and starts at 50.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_in_photo);

        pendingAction = PhotoMode.NONE;

        ButterKnife.bind(this);

        AdManager.getInstance().init(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container));

        exitHandler = new BlendController(this, this);

        context = this;

        screenHeight = DimensionUtils.getScreenHeight(this);

        rlMainScreen.getLayoutParams().height = screenHeight;

        stylePip = new StylePipTool(this, this);
        llStylePIP.addView(stylePip.view);

        Uri tmpUri = EditorState.getInstance().imageUri;
        EditorState.getInstance().imageUri = null;
        if (tmpUri != null) {
            Bitmap temp = BitmapBlur.loadBitmap(this, tmpUri);
            loadPhoto(temp);
        } else {
            startPhotoPicker(5000);
        }

        discreteSeekBarBlur.setMax(100);
        discreteSeekBarBlur.setMin(0);
        discreteSeekBarBlur.setProgress(50);
        discreteSeekBarBlur.setOnProgressChangeListener(blurListener);
        llToolChoicePhoto.setVisibility(View.GONE);

    }

    /**
     * onCrop, onSplash and onOrientation share one flow: mark EFFECT_PHOTO, force the foreground
     * as the target, publish foregroundUri through EditorState and open
     * SelectionPhotoPlusActivity. onResume then picks up the edited result.
     */
    public void onCrop(View view) {
        if (!photoLoaded) {
            startPhotoPicker(5000);
            return;
        }
        resetToolColors();

        pendingAction = PhotoMode.EFFECT_PHOTO;
        Intent intent = new Intent(this, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        // Selecting the foreground sets choiceTarget to 1, which makes onResume replace the
        // foreground with a returned URI.
        onForegroundChoice();
        EditorState.getInstance().imageUri = foregroundUri;
        startActivity(intent);

    }

    /**
     * The effect panel is created once and reused. A tap that opens it also shows the photo-choice
     * row and returns early, so the interstitial below is reached only when a tap closes the
     * panel.
     */
    @SuppressLint("WrongConstant")
    public void onEffect(View view) {
        if (!photoLoaded) {
            startPhotoPicker(5000);
            return;
        }
        if (effectTool == null) {
            effectTool = new EffectToolsView(this, effectListener);
            llSubToolEffect.addView(effectTool.rootView);
        }
        if (llSubToolEffect.getVisibility() == View.GONE) {
            resetToolColors();
            view.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
            llSubToolEffect.setVisibility(View.VISIBLE);
            llToolChoicePhoto.setVisibility(View.VISIBLE);
            return;
        } else {
            resetToolColors();
            view.setBackgroundColor(getResources().getColor(R.color.tool_main));
            llSubToolEffect.setVisibility(View.GONE);
        }

        AdManager.getInstance().showInterstitial(this, new PhotoInPhotoCallback(this));
    }

    /**
     * Prepares the same editor intent as onCrop but leaves the target side to the dialog, whose
     * listener receives the intent; choiceTarget is not changed here.
     */
    public void onMore(View view) {
        if (!photoLoaded) {
            startPhotoPicker(5000);
            return;
        }
        resetToolColors();

        pendingAction = PhotoMode.EFFECT_PHOTO;
        Intent intent = new Intent(this, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);

        DialogBuilder.Builder dialog = new DialogBuilder.Builder(this);
        dialog.title("Edit Photo".toUpperCase());
        dialog.items(new String[]{"Effect foreground photo", "Effect background photo"});
        dialog.itemsGravity(DialogGravity.CENTER);
        dialog.itemsCallback(new PhotoInPhotoChoiceListener(this, intent));
        dialog.show();

    }

    public void onSplash(View view) {
        if (!photoLoaded) {
            startPhotoPicker(5000);
            return;
        }
        resetToolColors();
        pendingAction = PhotoMode.EFFECT_PHOTO;
        Intent intent = new Intent(this, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        onForegroundChoice();
        EditorState.getInstance().imageUri = foregroundUri;
        startActivity(intent);

    }

    public void onOrientation(View view) {
        if (!photoLoaded) {
            startPhotoPicker(5000);
            return;
        }
        resetToolColors();
        pendingAction = PhotoMode.EFFECT_PHOTO;
        Intent intent = new Intent(this, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        onForegroundChoice();
        EditorState.getInstance().imageUri = foregroundUri;
        startActivity(intent);

    }

    /**
     * In the EFFECT_PHOTO case, an edited URI in EditorState replaces the side chosen by
     * choiceTarget only when it differs from that side's current URI. A choiceTarget of 0 loads
     * nothing. The shared URI is cleared in this case whether it was used or not, and the style
     * strip is refreshed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        switch (pendingAction) {
            case EFFECT_PHOTO:
                if (EditorState.getInstance().imageUri != null) {
                    AsyncTask<Void, Void, Bitmap> task;
                    if (choiceTarget == 1) {
                        boolean equal = true;
                        if (!EditorState.getInstance().imageUri.equals(foregroundUri)) {
                            equal = false;
                        }
                        if (!equal) {
                            foregroundUri = EditorState.getInstance().imageUri;
                            task = new ImageLoadTask(this, foregroundUri, foregroundCallback);
                            task.execute();
                        }
                    } else if (choiceTarget == 2) {
                        boolean equal = true;
                        if (!EditorState.getInstance().imageUri.equals(backgroundUri)) {
                            equal = false;
                        }
                        if (!equal) {
                            backgroundUri = EditorState.getInstance().imageUri;
                            task = new ImageLoadTask(this, backgroundUri, backgroundCallback);
                            task.execute();
                        }
                    }
                }
                EditorState.getInstance().imageUri = null;
                break;
        }
        pendingAction = PhotoMode.NONE;
        stylePip.refresh();
    }

    /**
     * Unlike the other tools, a missing photo gives a toast here instead of opening the picker;
     * otherwise the panels are closed and the interstitial is shown with a SaveAdCallback.
     */
    @SuppressLint("WrongConstant")
    public void onSave() {
        if (!photoLoaded) {
            Toast.makeText(this, "Document is null. Please choose a photo!", Toast.LENGTH_LONG).show();
            return;
        }
        resetToolColors();
        AdManager.getInstance().showInterstitial(this, new SaveAdCallback(this));
    }

    /**
     * Toggles the blur panel. The closing branch only recolours this button and hides the panel,
     * without calling resetToolColors. The interstitial call runs after every branch, including
     * the one that opened the picker.
     */
    @SuppressLint("WrongConstant")
    public void onShowBlurTool(View view) {
        if (!photoLoaded) {
            startPhotoPicker(5000);
        } else if (llSubToolBlur.getVisibility() == View.GONE) {
            resetToolColors();
            view.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
            llSubToolBlur.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.tool_main));
            llSubToolBlur.setVisibility(View.GONE);
        }

        AdManager.getInstance().showInterstitial(this, new BlurAdCallback(this));

    }

    /**
     * NONE means nothing is awaited on resume; EFFECT_PHOTO makes onResume check EditorState for
     * an edited URI.
     */
    public enum PhotoMode {NONE, EFFECT_PHOTO}

}
