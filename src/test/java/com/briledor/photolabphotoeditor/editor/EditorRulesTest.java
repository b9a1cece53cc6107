/*
 * Checks the editor's rules under Robolectric with native graphics on a 320x470 dp screen. hosts()
 * runs before each test, and pickers are reached by tapping a tool and building the started
 * activity. back() then returns to the editor, and waitUntil polls for the asynchronous result.
 * The stacking tests rest on one invariant: index i of layers is child i of rlLayer.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.DownloadPhotoIPOnlineActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionFrameActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoCollectionActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoPlusActivity;
import com.briledor.photolabphotoeditor.activities.SelectionStickerActivity;
import com.briledor.photolabphotoeditor.fragments.FrameOnlineFragment;
import com.briledor.photolabphotoeditor.fragments.PhotoCollectionFragment;
import com.briledor.photolabphotoeditor.fragments.PhotoIPFragment;
import com.briledor.photolabphotoeditor.fragments.StickerOnlineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.DialogBuilder;
import unnamed.EditorState;
import unnamed.Layer;

/** The rules the editor jobs rest on: layer order, ratio, file type, empty picks, an empty canvas and rotation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class EditorRulesTest {

    @Before
    public void setUp() {
        hosts();
    }

    /**
     * Later children of rlLayer are drawn over earlier ones, so this makes the list order the
     * visible stacking order, bottom first.
     */
    private static void assertListIsStackingOrder(PhotoEditorActivity e) {
        assertEquals(e.layers.size(), e.rlLayer.getChildCount());
        for (int i = 0; i < e.layers.size(); i++) {
            assertEquals("layer " + i, e.rlLayer.getChildAt(i), e.layers.get(i).view);
        }
    }

    /**
     * Opens the photo tool, answers the picker with a one-colour picture and goes back. count is
     * the expected total number of layers afterwards, not the number to add.
     */
    private static void addPhoto(ActivityController<PhotoEditorActivity> editor, int color, int count) throws Exception {
        PhotoEditorActivity e = editor.get();
        tap(e, R.id.llToolPhoto);
        SelectionPhotoActivity p = Robolectric.buildActivity(SelectionPhotoActivity.class, started(e, SelectionPhotoActivity.class)).setup().get();
        // The file name carries the count so that each picked picture is a different file.
        answerPick(p, color, "photo" + count + ".png");
        back(editor);
        waitUntil("photo " + count, () -> e.layers.size() == count);
    }

    @Test
    public void layerListIsStackingOrderAndPhotosGoBelowTheFrame() throws Exception {
        ActivityController<PhotoEditorActivity> editor = editorWithPickedPhoto(Color.BLUE);
        PhotoEditorActivity e = editor.get();
        addPhoto(editor, Color.GREEN, 2);
        assertListIsStackingOrder(e);

        tap(e, R.id.llToolFrame);
        SelectionFrameActivity f = Robolectric.buildActivity(SelectionFrameActivity.class, started(e, SelectionFrameActivity.class)).setup().get();
        // Only the first page of the frame picker is used, and its list fills asynchronously.
        RecyclerView frames = ((FrameOnlineFragment) f.getSupportFragmentManager().getFragments().get(0)).mRecyclerView;
        waitUntil("the frames", () -> frames.getChildCount() > 0);
        tap(frames.getChildAt(0).findViewById(R.id.image));
        back(editor);
        waitUntil("the frame layer", () -> e.layers.size() == 3);
        // The frame was the third layer. After this photo it is at index 3, so the new photo went
        // in below it and the frame stays on top.
        addPhoto(editor, Color.RED, 4);
        assertEquals(Layer.LayerType.FRAME, e.layers.get(3).type);
        assertListIsStackingOrder(e);

        // Moving the frame from the top to index 0 also reorders the views, which the check below
        // confirms.
        e.dropListener.drop(3, 0);
        assertEquals(Layer.LayerType.FRAME, e.layers.get(0).type);
        assertListIsStackingOrder(e);
    }

    @Test
    public void squareRatioIsKeptWithinTheFreeArea() throws Exception {
        PhotoEditorActivity e = editorWithPickedPhoto(Color.BLUE).get();
        tap(e, R.id.llToolRatio);
        ((DialogBuilder) ShadowDialog.getLatestDialog()).onItemClick(null, null, 1, 1);
        idle();
        assertEquals("1 : 1", e.tvStatusRatio.getText().toString());
        int width = e.rlPhotoFrame.getLayoutParams().width;
        // The square's side is the frame width capped by the height of the area left free by the
        // tools, so the frame never overflows that area.
        assertEquals(Math.min(width, e.vNoneToolScreen.getHeight()), e.rlPhotoFrame.getLayoutParams().height);
    }

    @Test
    public void savedFileIsPngUnlessSettingsSayJpg() throws Exception {
        PhotoEditorActivity e = editorWithPickedPhoto(Color.BLUE).get();
        tap(e, R.id.llToolSave);
        // Saving finishes asynchronously, so the test waits for the toast that names the saved
        // path.
        waitUntil("the saved toast", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().toString().startsWith("Saved to "));
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith(".png"));
    }

    @Test
    public void emptyPicksLeaveTheEditorAsItWas() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Cleared first so that any value set by the pickers below would show.
        EditorState.getInstance().imageUri = null;
        SelectionPhotoActivity p = Robolectric.buildActivity(SelectionPhotoActivity.class, new Intent().putExtra("EXTRA_FROM_PHOTO", true)).setup().get();
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        // A cancelled pick with no data finishes the picker and leaves imageUri unset. The same
        // holds for the plus picker below.
        shadowOf(p).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(p.isFinishing());
        assertNull(EditorState.getInstance().imageUri);

        SelectionPhotoPlusActivity plus = Robolectric.buildActivity(SelectionPhotoPlusActivity.class).setup().get();
        pick = shadowOf(plus).getNextStartedActivityForResult().intent;
        shadowOf(plus).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(plus.isFinishing());
        assertNull(EditorState.getInstance().imageUri);
    }

    @Test
    public void emptyCanvasIsNotSaved() {
        PhotoEditorActivity e = Robolectric.buildActivity(PhotoEditorActivity.class).setup().visible().get();
        tap(e, R.id.llToolSave);
        // With no photo picked there are no layers, and saving shows this message instead of
        // writing a file.
        assertEquals(e.getString(R.string.notification_no_layer_available), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen is rotated: the activity and its pages are rebuilt from the saved state; its first page. */
    private static Fragment firstPageAfterRotation(Class<? extends FragmentActivity> screen) {
        // recreate() destroys the activity and builds it again from its saved state, as a rotation
        // does.
        return Robolectric.buildActivity(screen).setup().recreate().get().getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void pickListsStillShowAfterTheScreenIsRotated() {
        for (RecyclerView list : new RecyclerView[]{
                ((StickerOnlineFragment) firstPageAfterRotation(SelectionStickerActivity.class)).mRecyclerView,
                ((FrameOnlineFragment) firstPageAfterRotation(SelectionFrameActivity.class)).mRecyclerView,
                ((PhotoCollectionFragment) firstPageAfterRotation(SelectionPhotoCollectionActivity.class)).mRecyclerView,
                ((PhotoIPFragment) firstPageAfterRotation(DownloadPhotoIPOnlineActivity.class)).mRecyclerView}) {
            // Each rebuilt list must fill again, not stay empty after the restore.
            waitUntil("the list", () -> list.getChildCount() > 0);
        }
    }
}
