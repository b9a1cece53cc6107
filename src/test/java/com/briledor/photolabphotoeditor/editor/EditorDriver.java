/*
 * Shared steps for the editor tests, playing both the user and the system around the screens. They
 * answer the photo picker and the library image editor by feeding results back into the screen
 * that started them. They also open the editor on a picked photo from the home hub and add a
 * pre-edited photo through the Plus tool. Each step builds the next screen from the intent the
 * previous one started, then waits for the editor's layer list to change. Callers run hosts first,
 * and going back to the editor is a pause and resume of its controller followed by draining the
 * main looper.
 */
package com.briledor.photolabphotoeditor.editor;

import static org.junit.Assert.assertEquals;
import static com.briledor.photolabphotoeditor.activities.ScreenDriver.fromHome;
import static com.briledor.photolabphotoeditor.activities.ScreenDriver.pause;
import static com.briledor.photolabphotoeditor.activities.ScreenDriver.picture;
import static com.briledor.photolabphotoeditor.activities.ScreenDriver.started;
import static com.briledor.photolabphotoeditor.activities.ScreenDriver.tap;
import static com.briledor.photolabphotoeditor.activities.ScreenDriver.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;
import android.view.ViewGroup;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoPlusActivity;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.DebouncedClickListener;
import unnamed.Layer;

import java.io.File;

/** What the editor tests do as a user and as the host: taps, pictures, waiting. */
final class EditorDriver {
    private EditorDriver() {
    }

    /**
     * Before each test: the app's web hosts on 127.0.0.1, and the debounced clicks' shared clock
     * brought to this test's time (it is static and the looper clock starts over in each test).
     */
    static void hosts() {
        server.StandInServer.start();
        // A throwaway subclass is clicked once with a null view only for its effect on the shared
        // clock; its doClick is empty, so no view is touched.
        new DebouncedClickListener() {
            @Override
            public void doClick(View view) {
            }
        }.onClick(null);
    }

    static void idle() {
        // Runs the tasks now due on the main looper, so posted UI work finishes before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picker that a screen opened with a picture of that colour. */
    static void answerPick(Activity screen, int color, String name) throws Exception {
        // Takes the intent the screen last started for a result and hands it back with RESULT_OK
        // and a file URI, as the system picker would. The picture is 240 by 320, made by picture()
        // under the given name.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri photo = Uri.fromFile(picture(screen, name, color, 240, 320));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** The editor opened on a picked photo, from the home hub's tools menu through OpenEditorTask. */
    static ActivityController<PhotoEditorActivity> editorWithPickedPhoto(int color) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SelectionPhotoActivity s = fromHome(SelectionPhotoActivity.class, R.id.ivFloatAction, R.id.command_editor).get();
        answerPick(s, color, "photo.png");
        // The editor is built from the intent the picking screen started, then set up and made
        // visible so its views get sizes. The photo layer appears only later, hence the wait on
        // the layer list.
        ActivityController<PhotoEditorActivity> c = Robolectric.buildActivity(PhotoEditorActivity.class, started(s, PhotoEditorActivity.class)).setup().visible();
        waitUntil("the photo layer", () -> Layer.findFirst(Layer.LayerType.PHOTO, c.get().layers) != null);
        return c;
    }

    /** The image editor (a library screen) that the Plus screen opened answers with a picture of that colour. */
    static void answerEdit(SelectionPhotoPlusActivity plus, int color) throws Exception {
        Intent edit = started(plus, EditImageActivity.class);
        String output = edit.getStringExtra(EditImageActivity.OUTPUT_PATH); // a plain path, given back as it is
        // Files.copy without a replace option throws if the file already exists, so each call
        // relies on the Plus screen giving a path with no file at it yet.
        java.nio.file.Files.copy(picture(plus, "edited.png", color, 240, 320).toPath(), new File(output).toPath());
        shadowOf(plus).receiveResult(edit, Activity.RESULT_OK, new Intent()
                .putExtra(EditImageActivity.IS_IMAGE_EDITED, true).putExtra(EditImageActivity.OUTPUT_PATH, output));
        // Once the Plus screen is finishing, it has handled the edited result, and only then may
        // the caller resume the editor.
        waitUntil("the way back", plus::isFinishing);
    }

    /** A photo picked and pre-edited through the editor's Plus tool: the layer it adds. */
    static Layer addPhotoPlus(ActivityController<PhotoEditorActivity> editor, int edited) throws Exception {
        PhotoEditorActivity e = editor.get();
        // The layer count before the tool runs; the new photo must come in as exactly one more
        // layer, found at that index at the end of the list.
        int count = e.layers.size();
        tap(e, R.id.llToolPhotoPlus);
        // The Plus screen first asks for a photo, answered green, and then opens the image editor;
        // the edited picture in the given colour is what becomes the layer.
        SelectionPhotoPlusActivity plus = Robolectric.buildActivity(SelectionPhotoPlusActivity.class, started(e, SelectionPhotoPlusActivity.class)).setup().get();
        answerPick(plus, Color.GREEN, "green.png");
        answerEdit(plus, edited);
        back(editor);
        waitUntil("the new photo", () -> e.layers.size() == count + 1);
        return e.layers.get(count);
    }

    /** Back in the editor from a screen it opened. */
    static void back(ActivityController<PhotoEditorActivity> editor) {
        // A pause and resume stands in for coming back from the started screen, so whatever the
        // editor does on resume runs, and idle then drains what it posted.
        editor.pause().resume();
        idle();
    }

    /** The first view under root showing that text. */
    static View withText(View root, String text) {
        // The search is depth-first with children in index order, so the first match in that order
        // wins; contentEquals compares the text whatever CharSequence type the view holds.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree shows exactly that text.
        return null;
    }
}
