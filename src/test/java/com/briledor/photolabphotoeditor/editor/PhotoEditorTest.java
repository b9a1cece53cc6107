/*
 * Checks how the first photo enters the editor: from the picker, from the camera choice, and the
 * picker's exit after a pick. Robolectric runs with native graphics so the pixels of loaded
 * bitmaps can be read. The camera test plays both sides: it writes a picture to the output URI
 * given in the capture intent, then delivers the result. It then builds the editor that was
 * started and waits for the layer.
 */
package com.briledor.photolabphotoeditor.editor;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static com.briledor.photolabphotoeditor.editor.EditorDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoActivity;
import com.briledor.photolabphotoeditor.views.SmartImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.OutputStream;
import java.nio.file.Files;

/** A picked or camera photo opens the editor as its first layer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class PhotoEditorTest {

    @Test
    public void pickedPhotoIsTheFirstLayer() throws Exception {
        hosts();
        PhotoEditorActivity e = editorWithPickedPhoto(Color.BLUE).get();
        // The picked photo is the only layer, shown by a SmartImageView that is the bottom child
        // of rlLayer.
        assertEquals(1, e.layers.size());
        assertTrue(e.layers.get(0).view instanceof SmartImageView);
        assertEquals(e.rlLayer.getChildAt(0), e.layers.get(0).view);
    }

    @Test
    public void theCameraChoiceTakesAPhotoIntoTheEditor() throws Exception {
        hosts();
        // Storage is reported as mounted before the picker starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SelectionPhotoActivity s = fromHome(SelectionPhotoActivity.class, R.id.ivFloatAction, R.id.command_editor).visible().get();
        // The gallery pick is requested at once and is taken off the queue here, so the next
        // started intent is the camera's.
        shadowOf(s).getNextStartedActivityForResult(); // the picker, passed over for the camera
        tap(s, R.id.tvChoiceCamera);
        waitUntil("the camera", () -> shadowOf(s).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app saves its photo where it is asked to, then answers.
        try (OutputStream out = s.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Files.copy(picture(s, "shot.png", Color.CYAN, 240, 320).toPath(), out);
        }
        // Null data, since the picture is already at the output URI the camera was given.
        shadowOf(s).receiveResult(camera, Activity.RESULT_OK, null);
        PhotoEditorActivity e = Robolectric.buildActivity(PhotoEditorActivity.class, started(s, PhotoEditorActivity.class)).setup().get();
        waitUntil("the photo layer", () -> e.layers.size() == 1);
        // The cyan pixel proves the editor loaded the file the camera wrote.
        assertEquals(Color.CYAN, e.layers.get(0).bitmap.getPixel(10, 10));
    }

    @Test
    public void aPickedPhotoDoesNotBringThePickerBack() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SelectionPhotoActivity s = Robolectric.buildActivity(SelectionPhotoActivity.class).setup().visible().get();
        answerPick(s, Color.RED, "red.png");
        assertTrue(s.isFinishing());
        // The picker finishes with an exit animation, so the test waits for it to end before
        // checking that nothing else was started.
        waitUntil("the way out", () -> s.rlBottomHolder.getAnimation().hasEnded());
        assertNull(shadowOf(s).getNextStartedActivityForResult());
    }
}
