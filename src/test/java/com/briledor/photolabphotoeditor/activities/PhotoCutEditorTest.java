/*
 * Walks the cut-out editor from the home hub through to the photo editor. A cut-out file is handed
 * in through EditorState the way the cut screen passes it. A red background comes through the
 * dialog's first list item and the photo picker screen. The save is then checked by pixels: green
 * where the cut-out is opaque, red through its transparent margin. Finally, the Edit choice must
 * open PhotoEditorActivity with the composition as a photo layer, finish this screen and clear
 * EditorState.
 */
package com.briledor.photolabphotoeditor.activities;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.ListView;

import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DialogBuilder;
import unnamed.DialogButton;
import unnamed.EditorState;
import unnamed.Layer;

/** A cut-out lands on a background and saves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class PhotoCutEditorTest {

    @Test
    public void cutOutLandsOnBackgroundAndSaves() throws Exception {
        // fromHome taps llPhotoCutEditor on the home hub and builds this screen from the intent
        // the hub started.
        ActivityController<PhotoCutEditorActivity> controller = fromHome(PhotoCutEditorActivity.class, R.id.llPhotoCutEditor);
        PhotoCutEditorActivity a = controller.get();

        // The screen starts by asking for the cut-out; the cut screen answers through EditorState.
        assertEquals(SelectionPhotoCutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        EditorState.getInstance().imageUri = Uri.fromFile(cutOut(a));
        // The screen reads EditorState.imageUri on resume, so a pause/resume cycle delivers the
        // cut-out.
        controller.pause().resume();
        waitUntil("the cut-out", () -> a.ivImageTop.getDrawable() != null);

        // The background comes from the gallery choice of the background dialog.
        tap(a, R.id.imageView1);
        ListView list = ScreenDriver.findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // performItemClick takes a null view with position 0 and id 0; the dialog only needs the
        // position to pick its first choice.
        list.performItemClick(null, 0, 0);
        assertEquals(SelectionPhotoPlusActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The background is square (320×320), unlike the cut-out.
        EditorState.getInstance().imageUri = Uri.fromFile(picture(a, "red.png", Color.RED, 320, 320));
        controller.pause().resume();
        waitUntil("the background", () -> a.ivBackground.getDrawable() != null);

        tap(a, R.id.llToolSave);
        Bitmap saved = decode(savedFile());
        // The green square spans 110–210 by 70–170 and is centred on (160, 120), the middle of the
        // 320×240 cut-out. A point a tenth of the width in lies in the cut-out's transparent
        // margin, so the red background must show there.
        int middle = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        int side = saved.getPixel(saved.getWidth() / 10, saved.getHeight() / 2);
        assertTrue(hex(middle), near(middle, Color.GREEN, 4));
        assertTrue(hex(side), near(side, Color.RED, 4));

        // Edit, yes: the photo editor opens on the composition, and nothing is left for another tool.
        tap(a, R.id.llToolEditor);
        // The latest dialog is the app's DialogBuilder, and its POSITIVE button is the "yes" to
        // editing.
        tap(((DialogBuilder) ShadowDialog.getLatestDialog()).getButton(DialogButton.POSITIVE));
        // started() skips over any earlier intents, such as the picker intent, until it finds the
        // editor's, so the editor is built from exactly what this screen sent.
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, started(a, PhotoEditorActivity.class)).setup().get();
        assertTrue(a.isFinishing());
        // The composition arrives asynchronously as a PHOTO layer in the editor's layer list.
        waitUntil("the composition in the editor", () -> Layer.findFirst(Layer.LayerType.PHOTO, editor.layers) != null);
        assertEquals(null, EditorState.getInstance().imageUri);
    }

    /** A cut-out as the cut screen saves it: a green part on a transparent ground. */
    private static File cutOut(PhotoCutEditorActivity a) throws Exception {
        // A new ARGB_8888 bitmap is fully transparent, so everything outside the drawn square has
        // alpha 0, and PNG keeps that alpha.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        new Canvas(bitmap).drawRect(110, 70, 210, 170, paint);
        File file = new File(a.getCacheDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
