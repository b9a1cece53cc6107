/*
 * Drives the beauty screen as both the user and the host. The first test feeds back a picked file,
 * checks the intent the screen sends to the photo editor, then plays the editor's reply by placing
 * a picture at the output path it was given. The second test answers the picker with a content uri
 * that has no file path behind it and checks that the editor is never opened. Both tests share the
 * ScreenDriver helpers and poll with waitUntil, because loading happens off the main thread.
 */
package com.briledor.photolabphotoeditor.activities;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.briledor.photolabphotoeditor.R;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The beauty screen picks, previews, opens the editor and shows the saved result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class PhotoAviaryTest {

    @Test
    public void picksPreviewsEditsAndShowsTheSavedPicture() throws Exception {
        // The host's part: a device with its shared storage mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // setup() runs the activity through create, start and resume, and by then the screen has
        // already asked for a photo, so the next intent started for a result is that pick.
        PhotoAviaryActivity a = Robolectric.buildActivity(PhotoAviaryActivity.class).setup().get();
        // The photo is a 320×240 solid PNG in the cache dir; its absolute path is what the editor
        // intent must carry as SOURCE_PATH.
        File photo = picture(a, "face.png", Color.rgb(230, 180, 160), 320, 240);

        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The picked photo goes straight to the editor, which writes to a new file of the app.
        Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), edit.getStringExtra(EditImageActivity.SOURCE_PATH));
        assertTrue(edit.getBooleanExtra(EditImageActivity.BEAUTY_FEATURE, false));
        // Both conditions are needed: the drawable shows that the preview is decoded, and the
        // enabled button shows that the screen is ready to edit again.
        waitUntil("the preview", () -> a.imageView.getDrawable() != null && a.launchEditorButton.isEnabled());

        // The editor's answer: the edited picture, written where it was asked to.
        File output = new File(edit.getStringExtra(EditImageActivity.OUTPUT_PATH));
        // The colour differs from the first photo, so the edited file is a different picture, not
        // a copy of the source.
        File edited = picture(a, "edited.png", Color.rgb(250, 200, 190), 320, 240);
        // renameTo returns false when the move fails, and the assert turns that into a test
        // failure instead of a missing file later on.
        assertTrue(edited.renameTo(output));
        Intent result = new Intent().putExtra(EditImageActivity.IS_IMAGE_EDITED, true)
                .putExtra(EditImageActivity.OUTPUT_PATH, output.getAbsolutePath());
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, result);

        // The toast must name the output file itself, not only report success.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains(output.getName()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // selectedUri switches to the output file only after the screen has reloaded it, so this
        // is polled and not asserted at once.
        waitUntil("the edited picture", () -> Uri.fromFile(output).equals(a.selectedUri));
    }

    @Test
    public void pickWithoutAFilePathIsToldItCannotLoad() throws Exception {
        // Mounted storage is set again because each test runs in a fresh environment.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PhotoAviaryActivity a = Robolectric.buildActivity(PhotoAviaryActivity.class).setup().get();
        File photo = picture(a, "face.png", Color.rgb(230, 180, 160), 320, 240);

        // The picker answers with a content uri of a provider that has no _data column: the app's own
        // FileProvider of the manifest, installed as the system does when the app starts.
        Robolectric.buildContentProvider(FileProvider.class).create();
        Uri shared = FileProvider.getUriForFile(a, "com.briledor.photolabphotoeditor.provider", photo);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(shared));

        // The toast text is compared with the app's own string resource, so the test keeps passing
        // when the wording changes.
        assertEquals(a.getString(R.string.error_img_load_fail), ShadowToast.getTextOfLatestToast());
        // The pick intent was taken off the queue at the line above, so null here means the screen
        // started nothing after the failed load.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        // The picture itself still shows; only the editor, which needs a file, is not opened.
        waitUntil("the preview", () -> a.imageView.getDrawable() != null);
    }
}
