/*
 * Hosts the photo editor screen. onCreate loads the source image from an intent path or from the
 * shared BitmapStore, scales it to at most maxImageSize, and shows it in the center image view.
 * The EditorPresenter fragment fills the controls container. A toolbar tag of "back" or "close"
 * decides what Back does, and the first menu item's title, "done" or otherwise, decides whether
 * the action button applies a module's pending callback or opens save/share. Dialog button
 * listeners receive this activity and its callback.
 */
package com.briledor.photolabphotoeditor.ColorSplash.editorcore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.briledor.photolabphotoeditor.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouch;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_SaveShareImageActivity;
import com.briledor.photolabphotoeditor.R;

import java.io.File;

import unnamed.AppHelper;
import unnamed.AppState;
import unnamed.BitmapStore;
import unnamed.CancelListener;
import unnamed.PermissionChecker;
import unnamed.EditorPresenter;
import unnamed.ExitNoListener;
import unnamed.ExitYesListener;
import unnamed.HostActivity;
import unnamed.EditorBackClickListener;
import unnamed.ResumableHandler;
import unnamed.ModuleCallback;
import unnamed.SaveNoListener;
import unnamed.SaveYesListener;

public class ColorSplash_EditorMainPhoto extends AppCompatActivity implements HostActivity {


    /**
     * Set by showSaveDialog when it is given a callback, and cleared when "done" applies that
     * callback.
     */
    public boolean hasPendingSave = false;

    /**
     * Confirms the presenter's pending callback only while a save is pending and the callback
     * still exists.
     */
    public void confirmPendingSave() {
        if (hasPendingSave) {
            ModuleCallback callback = presenter.getPendingCallback();
            if (callback != null) {
                callback.confirm(self);
            }
        }
    }

    @Override
    public ColorSplash_ImageViewTouch getImageView() {
        return imageView;
    }

    @Override
    public void showSaveDialog(ModuleCallback callback) {
        if (callback != null) {
            hasPendingSave = true;
        } else {
            hasPendingSave = false;

        }

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(getResources().getString(R.string.text_save_image_question_from_module));
        builder1.setCancelable(true);
        builder1.setPositiveButton(getResources().getString(R.string.answer_yes),
                new SaveYesListener(this, callback));
        builder1.setNegativeButton(getResources().getString(R.string.cancel),
                new CancelListener(this));
        builder1.setNeutralButton(getResources().getString(R.string.answer_no),
                new SaveNoListener(this, callback));
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Null or recycled bitmaps are ignored; otherwise the bitmap is scaled to maxImageSize, shown,
     * and published to BitmapStore so other screens read the same scaled image.
     */
    public final void setPreviewBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            this.getIntent().getBooleanExtra("arg_is_camera", false);
            currentBitmap = AppState.scaleBitmap(bitmap, maxImageSize, true);

            imageView.setImageBitmap(currentBitmap);
            BitmapStore.setBitmap(currentBitmap);
        }

    }

    @Override
    public boolean isFromCamera() {
        return this.getIntent().getBooleanExtra("arg_is_camera", false);
    }

    public void showControls(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.controls_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean isDoneState() {
        // Returns false until onCreateOptionsMenu has run, because optionsMenu is null before
        // then.
        return optionsMenu != null &&
                "done".equals(optionsMenu.getItem(0).getTitle());
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showControlLine() {
        controlLine.setVisibility(View.VISIBLE);
    }

    public void showPreviewFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.preview_container, fragment);
        fragmentTransaction.commit();
    }


    /**
     * Static upper bound for the loaded image size; onCreate and onResume lower it to 816 for one
     * package name, and being static it stays that way for later instances.
     */
    public static int maxImageSize = 1200;

    public ProgressBar progressBar;
    public EditorPresenter presenter;
    public ColorSplash_ImageViewTouch imageView;
    public Toolbar toolbar;
    public Menu optionsMenu;
    public View controlLine;
    public AlertDialog exitDialog;

    public Bitmap currentBitmap;
    public File tempFile;
    public File imageFile;
    public ResumableHandler resumable = null;
    /**
     * Clears the saved and pending files in AppState, then opens the editor for a gallery image
     * (not from the camera) and finishes the caller.
     */
    public static void startEditor(Activity activity, String imagePath) {
        AppState.savedFile = null;
        AppState.pendingFile = null;
        Intent i = new Intent(activity, ColorSplash_EditorMainPhoto.class);
        i.putExtra("arg_picture_path", imagePath);
        i.putExtra("arg_is_camera", false);
        activity.startActivity(i);
        activity.finish();
    }

    public void openSaveShare() {
        // When opened from a collage, the result goes back to the previous screen instead of the
        // save/share screen; exceptions while starting that screen are only printed.
        if (getIntent().getBooleanExtra("from_collage", false)) {
            goBack();
        } else {
            try {

                Intent i = new Intent(this, ColorSplash_SaveShareImageActivity.class);
                startActivity(i);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public final void goBack() {
        // Calls the superclass directly because this class's onBackPressed routes to
        // handleBackPress, which would show dialogs again.
        super.onBackPressed();

    }

    public final void showExitDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(getResources().getString(R.string.text_save_image_question));
        builder1.setCancelable(true);
        builder1.setPositiveButton(getResources().getString(R.string.answer_yes),
                new ExitYesListener(this));
        builder1.setNegativeButton(getResources().getString(R.string.cancel),
                new CancelListener(this));
        builder1.setNeutralButton(getResources().getString(R.string.answer_no),
                new ExitNoListener(this));
        exitDialog = builder1.create();
        exitDialog.show();
    }

    /**
     * Does nothing before the menu is inflated; otherwise the first item turns into a plain save
     * action and the toolbar tag returns to "back".
     */
    public void switchToSaveMode() {
        if (optionsMenu != null) {
            optionsMenu.getItem(0).setIcon(null);
            optionsMenu.getItem(0).setTitle(R.string.text_action_save);
            toolbar.setNavigationIcon(PermissionChecker.getDrawable(this, R.drawable.arrow_back_black_24));
            toolbar.setTag("back");
        }
    }

    /**
     * Any tag other than "back" or "close" makes Back do nothing.
     */
    public void handleBackPress() {
        if ("back".equals(toolbar.getTag())) {
            if (getIntent().getBooleanExtra("from_collage", false)) {
                goBack();
            } else {
                showExitDialog();
            }

        } else if ("close".equals(toolbar.getTag())) {
            showSaveDialog(null);
        }
    }

    @SuppressLint("WrongConstant")
    public void initFragments() {

        showControls(presenter);
        controlLine.setVisibility(View.GONE);
        showPreviewFragment(new Fragment());

    }

    @Override
    public void onBackPressed() {
        Log.d("rrrrrrrrrrrrrr", "ooooooooooooo");
        handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.colorsplash_editor_main_photo);

        imageView = findViewById(R.id.imageViewCenter);

        String packageName = getPackageName();
        if ("photosolutions.dispersion.pixel.effect".equals(packageName)) {
            maxImageSize = 816;
        }
        // Clears the shared bitmap so an image from an earlier session is not shown while this one
        // loads.
        BitmapStore.setBitmap(null);

        controlLine = findViewById(R.id.control_line);
        progressBar = findViewById(R.id.progress_bar_edit);
        toolbar = findViewById(R.id.postToolbar);

        // This sets the image of the back button
        toolbar.setNavigationIcon(PermissionChecker.getDrawable(this, R.drawable.arrow_back_black_24));

        // The tag is what handleBackPress reads, so it must be set before Back can be pressed.
        toolbar.setTag("back");
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new EditorBackClickListener(this));
        final String imagePath = getIntent().getStringExtra("arg_picture_path");

        // A new temp file is made only when an image path is given; otherwise the source file from
        // an earlier session is reused.
        if (imagePath != null) {
            tempFile = AppState.createTempFile(this);
            BitmapStore.sourceFile = tempFile;

        } else {
            tempFile = BitmapStore.sourceFile;
        }

        presenter = EditorPresenter.create(this);
        if (this.getIntent().getBooleanExtra("from_collage", false)) {
            presenter.setFromCollage(true);
        } else {
            presenter.setFromCollage(false);
        }

        initFragments();
        // Branch order matters: a collage source wins over a path, a path is used only if it
        // decodes, and the frame, sticker and default branches all reload the bitmap stored under
        // BitmapStore.imagePath.
        if (this.getIntent().getBooleanExtra("from_collage", false)) {
            imageFile = AppState.createTempFile();
            Bitmap bitmap = BitmapStore.getBitmap(this);
            setPreviewBitmap(bitmap);
        } else if (imagePath != null && BitmapFactory.decodeFile(imagePath) != null) {
            BitmapStore.setBitmap(this, null);
            BitmapStore.storeBitmap(this, null);

            imageFile = new File(imagePath);
            BitmapStore.imagePath = imagePath;

            AppHelper.onImagePicked(this, imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // Sampled decoding bounded by maxImageSize on both sides keeps memory use down before
            // rotation and final scaling.
            currentBitmap = AppState.decodeSampled(imageFile,
                    maxImageSize, maxImageSize);

            Bitmap rotatedBitmap = AppState.fixBitmapRotation(currentBitmap, imagePath);

            // If the EXIF-based rotation step gives no bitmap, the fallback decodes the file again
            // without sampling or rotation.
            if (rotatedBitmap != null) {
                Bitmap scaledBitmap = AppState.scaleBitmap(rotatedBitmap, maxImageSize, true);

                // The same scaled bitmap is handed to both setBitmap and storeBitmap, so later
                // frame or sticker sessions can reload it through getStoredBitmap.
                BitmapStore.setBitmap(this, scaledBitmap);
                BitmapStore.storeBitmap(this, scaledBitmap);
                setPreviewBitmap(scaledBitmap);
            } else {
                // Try simple decode.
                Bitmap original = BitmapFactory.decodeFile(imagePath);
                Bitmap scaledOriginal = AppState.scaleBitmap(original, maxImageSize, true);
                BitmapStore.setBitmap(this, scaledOriginal);
                BitmapStore.storeBitmap(this, scaledOriginal);
                setPreviewBitmap(scaledOriginal);
            }
        } else if (this.getIntent().getBooleanExtra("contain_frame", false)) {
            // Expects BitmapStore.imagePath to be set by an earlier session; if it is null,
            // nothing is loaded.
            if (BitmapStore.imagePath != null) {
                imageFile = new File(BitmapStore.imagePath);

                Bitmap bitmap = BitmapStore.getStoredBitmap(this);
                setPreviewBitmap(bitmap);
            }
        } else if (this.getIntent().getBooleanExtra("contain_sticker", false)) {


            if (BitmapStore.imagePath != null) {
                imageFile = new File(BitmapStore.imagePath);

                Bitmap bitmap = BitmapStore.getStoredBitmap(this);
                setPreviewBitmap(bitmap);
            }

        } else {
            if (BitmapStore.imagePath != null) {
                imageFile = new File(BitmapStore.imagePath);

                Bitmap bitmap = BitmapStore.getStoredBitmap(this);
                setPreviewBitmap(bitmap);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_post, menu);
        // Kept so isDoneState and switchToSaveMode can read and change the first item later.
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (!"done".equals(item.getTitle())) {
            if (item.getItemId() == R.id.action_post) {
                openSaveShare();
                return true;
            }
        }
        if ("done".equals(item.getTitle())) {
            if (item.getItemId() == R.id.action_post) {
                ModuleCallback callback = presenter.getPendingCallback();
                if (callback != null) {
                    hasPendingSave = false;
                    callback.apply(this);
                    switchToSaveMode();
                    initFragments();
                }
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        String packageName = getPackageName();
        if ("photosolutions.dispersion.pixel.effect".equals(packageName)) {
            maxImageSize = 816;
        }
        // Forwards the resume only if a handler has been set.
        if (resumable != null) {
            resumable.onResume();
        }

    }

    /**
     * Reference to this activity passed to the callback's confirm method.
     */
    public ColorSplash_EditorMainPhoto self = this;
}
