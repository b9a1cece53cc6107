/*
 * Gets an image from the picker or from EditorState, opens it in EditImageActivity, and writes the
 * outcome back to EditorState. In picker mode onCreate starts a chooser under request 99; in URI
 * mode, set by the PREF_FROM_URI extra, it edits the image EditorState already holds. Picker and
 * editor results set resultUri and then show an interstitial whose callback is given this
 * activity; getResultUri and processUri are the static entry points those callbacks can reach.
 * onBackPressed publishes resultUri, else initialUri, else null, and the methods here leave
 * through it.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.briledor.photolabphotoeditor.R;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

import unnamed.StorageUtils;
import unnamed.StreamUtils;
import unnamed.PickerSupport;
import unnamed.Toaster;
import unnamed.ImageLoader;
import unnamed.SaveFileFactory;
import unnamed.PickAdCallback;
import unnamed.EditAdCallback;
import unnamed.AdManager;
import unnamed.EditIntentBuilder;
import unnamed.EditorState;

public class SelectionPhotoPlusActivity extends Activity {
    /**
     * Camera temp folder; copies of images that have no file path are written here for the editor
     * to read.
     */
    public File cacheDir;

    /**
     * Request code for the editor, matched in onActivityResult.
     */
    public final int editRequestCode = 231;

    /**
     * The image handed over in URI mode; onBackPressed falls back to it when resultUri has been
     * cleared.
     */
    public Uri initialUri;

    public boolean fromUri;

    /**
     * The latest result: the picked URI, the editor's output file, or null after a cancel.
     */
    public Uri resultUri;

    // Gives the ad callbacks access to the current result.
    public static Uri getResultUri(SelectionPhotoPlusActivity activity) {
        return activity.resultUri;
    }

    // Opens the editor for the given image on behalf of the activity.
    public static void processUri(SelectionPhotoPlusActivity activity, Uri uri) {
        activity.editImage(uri);
    }

    @SuppressLint({"NewApi"})
    public static String getPathFromUri(Context context, Uri uri) throws URISyntaxException {
        // DocumentsContract exists from API 19 on, so document URIs are only recognised there.
        boolean isKitKat = Build.VERSION.SDK_INT >= 19;
        String selection = null;
        String[] selectionArgs = null;
        if (isKitKat && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            String[] split;
            // Storage document ids have the form volume:path; for example "primary:Pictures/a.jpg"
            // becomes the external storage directory plus "/Pictures/a.jpg", and the volume part
            // is not used.
            if (ImageLoader.isExternalStorageDocument(uri)) {
                split = DocumentsContract.getDocumentId(uri).split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (!ImageLoader.isDownloadsDocument(uri)) {
                if (ImageLoader.isMediaDocument(uri)) {
                    // Media document ids have the form type:id; "image:42" queries the images
                    // table with _id=? and "42", and an unknown type keeps the document URI but
                    // still applies the selection.
                    split = DocumentsContract.getDocumentId(uri).split(":");
                    String str = split[0];
                    if ("image".equals(str)) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(str)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(str)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    selection = "_id=?";
                    selectionArgs = new String[]{split[1]};
                }
            } else {
                // Download document ids are parsed as numbers and appended to the public downloads
                // URI; a non-numeric id gives null.
                try {
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(DocumentsContract.getDocumentId(uri)));
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        // Content URIs, including those rewritten above, resolve to the _data column of the first
        // matching row.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            try {
                // Any exception here, such as a null cursor or a missing _data column, is
                // swallowed, and the method returns null.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File URIs already hold the path.
            return uri.getPath();
        }
        return null;
    }

    public final boolean isExternalStorageMounted() {
        // The state equals "mounted" only when external storage is mounted for reading and
        // writing.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cacheDir = StorageUtils.getCameraTmpDir();
        AdManager.getInstance().preload(this);
        this.fromUri = getIntent().getBooleanExtra("PREF_FROM_URI", false);
        // URI mode: result and initial URI both start as the EditorState image, so backing out
        // without an edit restores it.
        if (this.fromUri) {
            this.resultUri = EditorState.getInstance().imageUri;
            this.initialUri = EditorState.getInstance().imageUri;
            Uri uri = this.resultUri;
            if (uri == null) {
                // Nothing to edit: leave at once, writing null back.
                onBackPressed();
                return;
            } else {
                editImage(uri);
                return;
            }
        }
        // Picker mode: resultUri and initialUri stay null until a result arrives.
        openPicker();
    }

    @Override
    public void onBackPressed() {
        EditorState editorState;
        Uri uri;
        // Example: in URI mode a cancelled edit clears resultUri, so initialUri is restored; in
        // picker mode the same cancel leaves EditorState null.
        if (this.resultUri != null) {
            editorState = EditorState.getInstance();
            uri = this.resultUri;
        } else if (this.initialUri != null) {
            editorState = EditorState.getInstance();
            uri = this.initialUri;
        } else {
            editorState = EditorState.getInstance();
            uri = null;
        }
        editorState.imageUri = uri;
        super.onBackPressed();
    }

    public final void editImage(Uri uri) {
        // The editor needs storage for both its input and its output file.
        if (!isExternalStorageMounted()) {
            Toaster.show(this, "External storage unavailable");
            onBackPressed();
            return;
        }
        // The editor writes its output to this new file.
        File fileForSave = SaveFileFactory.newImageFile();
        try {
            String pathFromUri = getPathFromUri(this, uri);
            if (pathFromUri == null) {
                // A provider that gives no file path: the editor opens a copy in the cache folder.
                File copy = new File(this.cacheDir, "pick_" + fileForSave.getName());
                // try-with-resources closes both streams even if the copy fails; a failure falls
                // through to the catch below.
                try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                    StreamUtils.copy(in, out);
                }
                pathFromUri = copy.getAbsolutePath();
            }
            // The editor reads the resolved input path and is given fileForSave's path for its
            // output.
            EditIntentBuilder imageEdit = new EditIntentBuilder(this, pathFromUri, fileForSave.getAbsolutePath());
            imageEdit.withAddText();
            imageEdit.withPaintFeature();
            imageEdit.withFilterFeature();
            imageEdit.withRotateFeature();
            imageEdit.withCropFeature();
            imageEdit.withBrightnessFeature();
            imageEdit.withSaturationFeature();
            imageEdit.withBeautyFeature();
            imageEdit.withStickerFeature();
            imageEdit.forcePortrait(true);
            EditImageActivity.start(this, imageEdit.build(), this.editRequestCode);
        } catch (Exception e) {
            // The user is told, and goes back as when storage is unavailable.
            Log.e("Demo App", String.valueOf(e));
            Toaster.show(this, R.string.error_img_load_fail);
            onBackPressed();
        }
    }

    public final void openPicker() {
        Intent photoPickerIntent;
        if (PickerSupport.isPhotoFromGallery()) {
            photoPickerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            photoPickerIntent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        photoPickerIntent.setType("image/*");
        // Request 99 is the case handled last in onActivityResult.
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Choose a Picture"), 99);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results other than RESULT_CANCELED (0) are ignored.
        if (resultCode != -1) {
            if (resultCode == 0) {
                // A cancel from any request clears the result, so onBackPressed falls back to
                // initialUri.
                this.resultUri = null;
                onBackPressed();
            }
        } else if (requestCode != 99) {
            // Requests other than 99, 100 and editRequestCode are ignored.
            if (requestCode != 100) {
                if (requestCode != this.editRequestCode) {
                    return;
                }
            } else if (data != null) {
                // Request 100 carries its output URI under "extra-output-uri" and leaves at once,
                // with no interstitial.
                this.resultUri = (Uri) data.getParcelableExtra("extra-output-uri");
                onBackPressed();
                return;
            }
            // An editor result only replaces resultUri when is_image_edited is set; otherwise the
            // earlier result stays.
            if (data.getBooleanExtra("is_image_edited", false)) {
                this.resultUri = Uri.fromFile(new File(data.getStringExtra("output_path")));
            }
            // resultUri is already set when the interstitial's callback runs.
            AdManager.getInstance().showInterstitial(this, new EditAdCallback(this));
        } else {
            // A picked image's URI comes from the result data, and PickAdCallback is given this
            // activity to continue after the ad.
            this.resultUri = data.getData();
            AdManager.getInstance().showInterstitial(this, new PickAdCallback(this));
        }
    }
}
