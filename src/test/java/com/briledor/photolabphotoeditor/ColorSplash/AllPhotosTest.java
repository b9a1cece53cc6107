/*
 * Runs the colour splash photo browser against a media store provider that the test registers;
 * every query gets one row, a generated picture in an album named Camera. The browser is opened
 * from the home's drawer, and once its fragment view exists the album and then the photo are
 * tapped. The test checks that the browser finishes with RESULT_OK and the picture's path, and
 * that handing that result to the home starts the editor with arg_picture_path.
 */
package com.briledor.photolabphotoeditor.ColorSplash;

import static com.briledor.photolabphotoeditor.ColorSplash.SplashScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.briledor.photolabphotoeditor.AppStart;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_AllPhotosActivity;
import com.briledor.photolabphotoeditor.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Picking one of the device's photos from its albums, from the colour splash drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class AllPhotosTest {
    /**
     * Static so the provider, which Robolectric creates, can read the file the test made; it must
     * be set before the first query.
     */
    static File picture;

    /** The device's media store, holding one picture in one album (the host's part). */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The projection must be non-null, since the row is sized from it; the uri, selection
            // and sort are ignored, so every query returns this same single row.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Images.Media.DATA: row[i] = picture.getPath(); break;
                    case MediaStore.Images.Media._ID: row[i] = 7L; break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                    case MediaStore.Images.Media.BUCKET_ID: row[i] = 11; break;
                    // Any other column asked for gets 0.
                    default: row[i] = 0;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPhotoIsPickedFromItsAlbum() throws Exception {
        SplashScreens.fresh();
        picture = AppStart.makePicture(RuntimeEnvironment.getApplication(), "camera.jpg");
        // Registered under MediaStore.AUTHORITY, so queries on MediaStore content URIs reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ColorSplash_HomeActivity home = SplashScreens.home();
        ColorSplash_AllPhotosActivity screen = (ColorSplash_AllPhotosActivity) SplashScreens.tapDrawer(home, R.id.menu_photos);
        // The test waits until both the fragment and its view exist before looking inside it.
        assertTrue(waitFor(() -> screen.fragment != null && screen.fragment.getView() != null));
        GridView grid = screen.fragment.getView().findViewById(R.id.gridView);
        // A single album in the grid, from the single row.
        assertEquals(1, grid.getAdapter().getCount());
        // The first tap opens the album, and the header shows its name; the second tap, at the
        // same position, picks the photo inside it.
        grid.performItemClick(null, 0, 0);
        assertEquals("Camera", screen.fragment.headerText.getText().toString());
        grid.performItemClick(null, 0, 0);
        SplashScreens.idle();
        // The pick finishes the browser with a result instead of starting another screen.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(picture.getPath(), shadowOf(screen).getResultIntent().getData().getPath());
        // the home opens the editor on the picked photo
        shadowOf(home).receiveResult(screen.getIntent(), Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(picture.getPath(), shadowOf(home).getNextStartedActivity().getStringExtra("arg_picture_path"));
    }
}
