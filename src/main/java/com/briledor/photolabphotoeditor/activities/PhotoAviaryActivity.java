/*
 * Shows one picture and passes it to the Ananas EditImageActivity for editing. A picture arrives
 * in one of two ways: from the chooser opened by openImagePicker (request code 99), or from a SEND
 * or VIEW intent read once in onResume. loadImage then reads it in the background. saveImage
 * resolves a file path for the picture and names an output file in saveDirectory. It then starts
 * the editor with request code 100. When an edited picture comes back, onActivityResult shows a
 * save dialog and loads the result into the preview. The view fields are filled in
 * onContentChanged, and selectedUri tracks the picture on screen.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.File;

import unnamed.ChoosePhotoListener;
import unnamed.ImageContainerListener;
import unnamed.ImageLoadCallback;
import unnamed.ImageLoadTask;
import unnamed.LaunchEditorListener;
import unnamed.PickerSupport;
import unnamed.SaveDialog;
import unnamed.SaveDismissListener;
import unnamed.StorageUtils;

public class PhotoAviaryActivity extends Activity {
    public Uri selectedUri;

    public File saveDirectory;

    /**
     * Returns null when the query fails or no image is larger than 90000 bytes. Math.random() is
     * below 1, so the cast index runs from 0 to count - 1; with 5 rows and 0.99 it is row 4. The
     * Uri is parsed from the DATA file path, not built from the content id.
     */
    public Uri pickRandomImageUri() {
        Uri randomImageUri = null;

        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA}, MediaStore.Images.Media.SIZE + ">?", new String[]{"90000"}, null);
        if (cursor != null) {
            int imagesCount = cursor.getCount();
            if (imagesCount > 0) {
                int randomImageNum = (int) (Math.random() * imagesCount);
                if (cursor.moveToPosition(randomImageNum)) {
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    randomImageUri = Uri.parse(imagePath);
                }
            }
            cursor.close();
        }

        return randomImageUri;
    }

    /**
     * Falls back to the root of external storage in two cases: when the public Pictures directory
     * is null, or when the app-named subfolder does not exist and cannot be created. An existing
     * subfolder is returned as is.
     */
    public final File getPicturesAppDirectory() {
        File result = null;
        File target;
        // Below API 8 there is no public Pictures directory, so the app folder goes straight under
        // the storage root.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            target = Environment.getExternalStorageDirectory();
        } else {
            target = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        if (target == null) {
            result = Environment.getExternalStorageDirectory();
        } else {
            File target1 = new File(target, getString(R.string.app_name));
            if (!target1.exists() && !target1.mkdirs()) {
                result = Environment.getExternalStorageDirectory();
            } else {
                result = target1;
            }
        }
        return result;
    }

    public String getFilePath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};

        // Asks the content provider for the DATA column, the file path MediaStore keeps for an
        // image. The path is null when the provider returns no cursor.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        // An empty cursor or a missing DATA column gives null.
        String s = null;
        if (column_index >= 0 && cursor.moveToFirst()) {
            s = cursor.getString(column_index);
        }
        cursor.close();
        return s;
    }

    /**
     * Opens an image chooser to pick the photo to edit.
     */
    public void openImagePicker() {
        Intent intent;
        // The same picker type and request code are used either way; only the intent action
        // differs.
        if (PickerSupport.isPhotoFromGallery()) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        // Request code 99 is matched in onActivityResult, which loads the chosen picture.
        startActivityForResult(Intent.createChooser(intent, "Choose a Picture"), 99);
    }

    /**
     * Only SEND (the Uri from EXTRA_STREAM) and VIEW (the intent data) lead to a load. No action,
     * another action, or a SEND without a stream makes this return without touching the current
     * image.
     */
    public final void handleIncomingIntent(Intent intent) {


        String action = intent.getAction();
        if (action == null) return;

        Uri incomingUri = null;
        if (Intent.ACTION_SEND.equals(action)) {
            Bundle bundle = intent.getExtras();
            if (bundle == null || !bundle.containsKey(Intent.EXTRA_STREAM)) return;
            incomingUri = (Uri) bundle.get(Intent.EXTRA_STREAM);
        } else if (Intent.ACTION_VIEW.equals(action)) {
            incomingUri = intent.getData();
        } else {
            return;
        }

        loadImage(incomingUri);

    }


    /**
     * Clears the current image and loads the image from the provided Uri.
     *
     * @param sourceUri Uri of the image that should be loaded
     */
    public void loadImage(Uri sourceUri) {

        // The old bitmap is recycled to free its memory. The view is then cleared so that it no
        // longer draws a recycled bitmap while the new one loads.
        Drawable drawable = imageView.getDrawable();

        if (drawable != null && drawable instanceof BitmapDrawable) {
            if (((BitmapDrawable) imageView.getDrawable()).getBitmap() != null) {
                ((BitmapDrawable) imageView.getDrawable()).getBitmap().recycle();
            }
        }

        imageView.setImageDrawable(null);
        new ImageLoadTask(this, sourceUri, new ImageLoadCallback(this, sourceUri)).execute();

    }

    /**
     * Checks if external storage is available for read and write.
     */
    public final boolean isStorageMounted() {
        String state = Environment.getExternalStorageState();
        // A read-only mount has a different state string, so it counts as not mounted here.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Shows the loaded image and enables the editor button.
     *
     * @param sourceUri Uri of source image that was loaded
     * @param bitmap    Bitmap of loaded image
     * @return always true
     */
    public boolean showLoadedBitmap(Uri sourceUri, Bitmap bitmap) {

        imageView.setImageBitmap(bitmap);
        imageView.setBackgroundDrawable(null);

        launchEditorButton.setEnabled(true);
        // This is the only place in this class, apart from the chooser result, that records which
        // picture is on screen.
        selectedUri = sourceUri;
        return true;
    }

    /**
     * Creates image file to be used for storing edited image to it's final destination.
     */
    public final File createImageFile() {
        // Yields null if onCreate found no usable directory or that directory has since gone. Only
        // the File object is made; nothing is written to disk here.
        if (saveDirectory == null || !saveDirectory.exists()) return null;
        // The name is the package name followed by the current millisecond count, so two saves in
        // the same millisecond would share a name.
        return new File(saveDirectory, getPackageName() + System.currentTimeMillis() + ".png");
    }

    /**
     * Shows a dialog if storage is not mounted, otherwise creates the target image file.
     *
     * @param sourceUri Uri of the image to save
     */
    public void saveImage(Uri sourceUri) {
        if (!isStorageMounted()) {
            // Dialog id 1 stands for the storage-not-mounted case, and no editor is started.
            showDialog(1);
            return;
        }

        // The editor (the Ananas editor) opens on the picture and writes its result to this new
        // file; the answer comes back to onActivityResult with request code 100.
        File output = createImageFile();
        // A file Uri already carries its path. Any other Uri is looked up in MediaStore and may
        // give null.
        String source = "file".equals(sourceUri.getScheme()) ? sourceUri.getPath() : getFilePath(sourceUri);
        // The editor needs both a readable source path and a place to write, so either one missing
        // ends with an error toast.
        if (output == null || source == null) {
            Toast.makeText(this, getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this, EditImageActivity.class);
        intent.putExtra(EditImageActivity.SOURCE_PATH, source);
        intent.putExtra(EditImageActivity.OUTPUT_PATH, output.getAbsolutePath());
        intent.putExtra(EditImageActivity.BEAUTY_FEATURE, true);
        intent.putExtra(EditImageActivity.FILTER_FEATURE, true);
        intent.putExtra(EditImageActivity.BRIGHTNESS_FEATURE, true);
        intent.putExtra(EditImageActivity.SATURATION_FEATURE, true);
        intent.putExtra(EditImageActivity.CROP_FEATURE, true);
        intent.putExtra(EditImageActivity.ROTATE_FEATURE, true);
        EditImageActivity.start(this, intent, 100);
    }
    /**
     * These four views are looked up in onContentChanged and are null until setContentView has
     * run.
     */
    public View imageContainer;
    public Button choosePhotoButton;
    public Button launchEditorButton;
    public ImageView imageView;

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled chooser or editor leaves the screen as it was.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 99: {

                        // The picture starts loading first. The launch button is then clicked at
                        // once, so choosing a photo leads straight into that button's listener.
                        loadImage(data.getData());
                        selectedUri = data.getData();
                        launchEditorButton.performClick();

                        break;
                    }
                    case 100: {

                        // The editor answers with whether the picture changed and where it wrote
                        // it; an unchanged picture was not written, so there is nothing to show.
                        if (data == null || !data.getBooleanExtra(EditImageActivity.IS_IMAGE_EDITED, false)) {
                            break;
                        }

                        // OUTPUT_PATH holds the path handed to the editor in saveImage, which is
                        // where it wrote the edited picture.
                        File mFile = new File(data.getStringExtra(EditImageActivity.OUTPUT_PATH));
                        SaveDialog saveDialog = new SaveDialog(this,mFile);
                        // The :url: placeholder in the saved message is replaced with the external
                        // storage path, a slash and a space, and the file name.
                        Toast.makeText(this,getString(R.string.saved).replace(":url:", StorageUtils.getExternalStoragePath() +"/ "+mFile.getName()), Toast.LENGTH_LONG).show();
                        saveDialog.show();
                        // The dismiss listener is attached after show().
                        saveDialog.dialog.setOnDismissListener(new SaveDismissListener(this));
                        // The edited file replaces the preview, and through the load callback it
                        // also becomes the picture on screen.
                        loadImage(Uri.fromFile(mFile));
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        choosePhotoButton = (Button) findViewById(R.id.btChoosePhoto);
        launchEditorButton = (Button) findViewById(R.id.btLaunchEditor);
        imageView = (ImageView) findViewById(R.id.image);
        imageContainer = findViewById(R.id.image_container);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_editor);
        getResources().getDisplayMetrics();
        choosePhotoButton.setOnClickListener(new ChoosePhotoListener(this));
        launchEditorButton.setOnClickListener(new LaunchEditorListener(this));
        imageContainer.setOnClickListener(new ImageContainerListener(this));
        imageContainer.setLongClickable(false);
        // This can still be the storage root if the app folder could not be made; createImageFile
        // relies on this value.
        saveDirectory = getPicturesAppDirectory();
        registerForContextMenu(imageContainer);
        // Fires the choose-photo listener as soon as the screen is created.
        choosePhotoButton.performClick();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The launching intent is handled once and then replaced with an empty one. Its action is
        // null, so later resumes return early in handleIncomingIntent.
        if (getIntent() != null) {
            handleIncomingIntent(getIntent());
            setIntent(new Intent());
        }
    }
}
