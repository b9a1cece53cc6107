/*
 * Checks that each kind of content reaches the editor as a layer of its own type, using the same
 * Robolectric setup as the other editor tests. Each test opens a tool in an editor already holding
 * one picked photo, answers the picker activity it starts and goes back. It then waits for
 * Layer.findFirst or the layer count to show the new layer. The grid test also checks that no two
 * layouts offered in one section are alike, and that a grid cell is filled through the ordinary
 * photo picker.
 */
package com.briledor.photolabphotoeditor.editor;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static com.briledor.photolabphotoeditor.editor.EditorDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionBasicGridActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoPlusActivity;
import com.briledor.photolabphotoeditor.activities.SelectionStickerActivity;
import com.briledor.photolabphotoeditor.fragments.StickerOnlineFragment;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import org.junit.Before;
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
import unnamed.GridLayoutView;
import unnamed.GridSection;
import unnamed.Layer;

/** A pre-edited photo, a sticker, a text and a grid each come into the editor as a layer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class LayersTest {

    @Before
    public void setUp() {
        hosts();
    }

    @Test
    public void photoPlusComesBackFromTheImageEditor() throws Exception {
        ActivityController<PhotoEditorActivity> editor = editorWithPickedPhoto(Color.BLUE);
        // The yellow pixel shows the layer holds the picture that came back from the image editor.
        // Index 1 puts it directly above the first photo.
        Layer added = addPhotoPlus(editor, Color.YELLOW);
        assertEquals(Layer.LayerType.PHOTO, added.type);
        assertEquals(Color.YELLOW, added.bitmap.getPixel(10, 10));
        assertEquals(added, editor.get().layers.get(1));
    }

    @Test
    public void aPickThatGivesNoFilePathIsEditedFromACopy() throws Exception {
        PhotoEditorActivity e = editorWithPickedPhoto(Color.BLUE).get();
        tap(e, R.id.llToolPhotoPlus);
        SelectionPhotoPlusActivity plus = Robolectric.buildActivity(SelectionPhotoPlusActivity.class, started(e, SelectionPhotoPlusActivity.class)).setup().get();
        // A provider that lists no file path for the picture, as cloud galleries do.
        Intent pick = shadowOf(plus).getNextStartedActivityForResult().intent;
        // A FileProvider content URI, so the picker cannot look up a file path for it.
        Uri photo = FileProvider.getUriForFile(plus, plus.getPackageName() + ".provider", picture(plus, "cloud.png", Color.GREEN, 240, 320));
        shadowOf(plus).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent edit = started(plus, EditImageActivity.class);
        // The image editor is given a path to a readable copy, and the green pixel shows the copy
        // has the picked content.
        assertEquals(Color.GREEN, BitmapFactory.decodeFile(edit.getStringExtra(EditImageActivity.SOURCE_PATH)).getPixel(10, 10));
    }

    @Test
    public void stickerFromTheDataHostBecomesALayer() throws Exception {
        ActivityController<PhotoEditorActivity> editor = editorWithPickedPhoto(Color.BLUE);
        PhotoEditorActivity e = editor.get();
        tap(e, R.id.llToolSticker);
        SelectionStickerActivity s = Robolectric.buildActivity(SelectionStickerActivity.class, started(e, SelectionStickerActivity.class)).setup().get();
        RecyclerView list = ((StickerOnlineFragment) s.getSupportFragmentManager().getFragments().get(0)).mRecyclerView;
        waitUntil("the stickers", () -> list.getChildCount() > 0);
        tap(list.getChildAt(0).findViewById(R.id.image));
        back(editor);
        // findFirst returns null until a layer of that type is present.
        waitUntil("the sticker layer", () -> Layer.findFirst(Layer.LayerType.STICKER, e.layers) != null);
    }

    @Test
    public void typedTextBecomesALayer() throws Exception {
        PhotoEditorActivity e = editorWithPickedPhoto(Color.BLUE).get();
        tap(e, R.id.llToolAddText);
        waitUntil("the text dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogBuilder);
        DialogBuilder dialog = (DialogBuilder) ShadowDialog.getLatestDialog();
        // The text is typed into the dialog's input and confirmed with the positive button.
        dialog.getInputView().setText("Hello");
        tap(dialog.getButton(DialogButton.POSITIVE));
        waitUntil("the text layer", () -> Layer.findFirst(Layer.LayerType.TEXT, e.layers) != null);
        assertEquals("Hello", Layer.findFirst(Layer.LayerType.TEXT, e.layers).options.text);
    }

    @Test
    public void gridCellIsFilledByThePicker() throws Exception {
        ActivityController<PhotoEditorActivity> editor = editorWithPickedPhoto(Color.BLUE);
        PhotoEditorActivity e = editor.get();
        tap(e, R.id.llToolGird);
        SelectionBasicGridActivity g = Robolectric.buildActivity(SelectionBasicGridActivity.class, started(e, SelectionBasicGridActivity.class)).setup().get();
        ListView sections = g.listView;
        // For every non-header section, the distinct cell layouts must number as many as its
        // items, so no two items in a section give the same layout. A header contributes none.
        for (int i = 0; i < sections.getAdapter().getCount(); i++) { // each entry offered gives its own layout
            GridSection section = (GridSection) sections.getAdapter().getItem(i);
            java.util.Set<String> layouts = new java.util.HashSet<>();
            for (int k = 0; !section.isHeader() && k < section.items.size(); k++) {
                layouts.add(GridLayoutView.cells(section.items.get(k).photos, section.items.get(k).count).toString());
            }
            assertEquals(section.isHeader() ? 0 : section.items.size(), layouts.size());
        }
        View twoPhotos = sections.getAdapter().getView(3, null, sections);
        // Taps the first item in the row at adapter position 3. The assertions that follow expect
        // it to make a grid of two cells.
        tap(((ViewGroup) ((ViewGroup) twoPhotos).getChildAt(0)).getChildAt(0));
        back(editor);
        waitUntil("the grid layer", () -> Layer.findFirst(Layer.LayerType.GRID, e.layers) != null);
        assertEquals(2, e.photoAdapter.gridItems.size());

        // Tapping a cell opens the photo picker for that cell.
        tap(e.photoAdapter.gridItems.get(1));
        SelectionPhotoActivity pick = Robolectric.buildActivity(SelectionPhotoActivity.class, started(e, SelectionPhotoActivity.class)).setup().get();
        answerPick(pick, Color.RED, "red.png");
        back(editor);
        waitUntil("the filled cell", () -> e.photoAdapter.gridItems.get(1).isFilled());
        // Only the tapped cell is filled; the other stays empty.
        assertTrue(!e.photoAdapter.gridItems.get(0).isFilled());
    }
}
