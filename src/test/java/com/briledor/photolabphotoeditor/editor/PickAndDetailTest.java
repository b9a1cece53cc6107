/*
 * Drives two flows end to end: choosing a photo from the bundled collection as the cut-out
 * editor's background, and saving an edited photo, then opening and sharing it from the detail
 * screen. Robolectric records started activities but does not launch them. Each test therefore
 * builds the next activity from the intent that started returns for the previous screen. The
 * picked photo reaches the cut-out screen through the EditorState singleton's imageUri.
 */
package com.briledor.photolabphotoeditor.editor;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static com.briledor.photolabphotoeditor.editor.EditorDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoDetailActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoCollectionActivity;
import com.briledor.photolabphotoeditor.fragments.PhotoCollectionFragment;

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
import unnamed.EditorState;

/** A collection photo as the cut-out's background; a saved creation opened and shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class PickAndDetailTest {

    @Before
    public void setUp() {
        hosts();
    }

    @Test
    public void collectionPhotoBecomesTheBackground() throws Exception {
        // imageUri is cleared first, so the later check can pass only if the collection pick sets
        // it, not because of a value left by another test.
        EditorState.getInstance().imageUri = null;
        ActivityController<PhotoCutEditorActivity> cut = fromHome(PhotoCutEditorActivity.class, R.id.llPhotoCutEditor);
        PhotoCutEditorActivity c = cut.get();
        // Tapping the image opens a choice dialog, and clicking position 1 picks its second item,
        // which leads to the photo collection screen.
        tap(c, R.id.imageView1);
        ((DialogBuilder) ShadowDialog.getLatestDialog()).onItemClick(null, null, 1, 1);
        // The collection screen is built by hand from the intent the cut-out screen recorded.
        SelectionPhotoCollectionActivity a = Robolectric.buildActivity(SelectionPhotoCollectionActivity.class, started(c, SelectionPhotoCollectionActivity.class)).setup().get();
        RecyclerView list = ((PhotoCollectionFragment) a.getSupportFragmentManager().getFragments().get(0)).mRecyclerView;
        // The list fills asynchronously, so the test waits for a first row before tapping it.
        waitUntil("the photos", () -> list.getChildCount() > 0);
        tap(list.getChildAt(0).findViewById(R.id.image));
        // The first row maps to the asset photos/0.png: picking it stores that URI in EditorState
        // and finishes the collection screen.
        assertEquals("file:///android_asset/photos/0.png", String.valueOf(EditorState.getInstance().imageUri));
        assertTrue(a.isFinishing());
        // Pausing and resuming the cut-out screen lets it pick up the new imageUri, and the
        // background drawable appears once loading ends.
        cut.pause().resume();
        waitUntil("the background", () -> c.ivBackground.getDrawable() != null);
    }

    @Test
    public void savedPhotoOpensInDetailAndIsShared() throws Exception {
        PhotoEditorActivity e = editorWithPickedPhoto(Color.MAGENTA).get();
        tap(e, R.id.llToolSave);
        // The save finishes asynchronously, so the test waits until the latest dialog is a
        // DialogBuilder and is showing.
        waitUntil("the saved dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogBuilder && ShadowDialog.getLatestDialog().isShowing());
        tap(((DialogBuilder) ShadowDialog.getLatestDialog()).getButton(DialogButton.POSITIVE));
        // The positive button opens the detail screen, which is built here from the intent the
        // editor started.
        PhotoDetailActivity a = Robolectric.buildActivity(PhotoDetailActivity.class, started(e, PhotoDetailActivity.class)).setup().get();
        tap(a, R.id.ivShare);
        Intent share = shadowOf(a).getNextStartedActivity();
        // A share may be wrapped in a chooser whose EXTRA_INTENT holds the real intent; when there
        // is no inner intent, the started intent itself must carry ACTION_SEND.
        Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, (inner != null ? inner : share).getAction());
    }
}
