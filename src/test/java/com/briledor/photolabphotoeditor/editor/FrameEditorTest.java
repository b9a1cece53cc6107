/*
 * Opens the frame screen from the home hub in two ways, the bundled frames from the frame tile and
 * the online ones from the floating menu. In both cases the first frame is followed into the
 * editor. chooseFirstFrame is the shared path: it waits for the first page's list to fill, taps
 * the first image and catches the editor intent the screen started. It then builds the editor from
 * that intent and waits for a frame layer. The bundled case expects one pager page, a lone frame
 * layer and a square canvas.
 */
package com.briledor.photolabphotoeditor.editor;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static com.briledor.photolabphotoeditor.editor.EditorDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionFrameActivity;
import com.briledor.photolabphotoeditor.fragments.FrameOnlineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EditorState;
import unnamed.Layer;

/** A frame chosen from the bundled or the online frames lands in the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class FrameEditorTest {

    /** Taps the first frame of the shown page and follows the interstitial into the editor. */
    private static PhotoEditorActivity chooseFirstFrame(SelectionFrameActivity a) {
        // The shown page is fragment 0 of the frame screen, and both cases treat it as a
        // FrameOnlineFragment.
        FrameOnlineFragment page = (FrameOnlineFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = page.mRecyclerView;
        waitUntil("the frames", () -> list.getChildCount() > 0);
        tap(list.getChildAt(0).findViewById(R.id.image));
        // The editor starts only after the interstitial, so the test waits for a started intent
        // before taking it.
        waitUntil("the editor", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        PhotoEditorActivity e = Robolectric.buildActivity(PhotoEditorActivity.class, editor).setup().get();
        waitUntil("the frame layer", () -> Layer.findFirst(Layer.LayerType.FRAME, e.layers) != null);
        return e;
    }

    @Before
    public void setUp() {
        hosts();
    }

    @Test
    public void bundledFrameLandsInTheEditor() throws Exception {
        SelectionFrameActivity a = fromHome(SelectionFrameActivity.class, R.id.rlPhotoFrame).get();
        assertEquals(1, a.pager.getAdapter().getCount());
        PhotoEditorActivity e = chooseFirstFrame(a);
        assertEquals(1, e.layers.size());
        pause(); // the canvas keeps the square frame's shape
        assertEquals("1 : 1", e.tvStatusRatio.getText().toString());
        assertEquals(e.rlPhotoFrame.getWidth(), e.rlPhotoFrame.getHeight());
        // A frame on its own leaves no current path in the shared EditorState.
        assertEquals(null, EditorState.getInstance().currentPath);
    }

    @Test
    public void onlineFrameIsDownloadedIntoTheEditor() throws Exception {
        SelectionFrameActivity a = fromHome(SelectionFrameActivity.class, R.id.ivFloatAction, R.id.command_frame_online).get();
        assertEquals("Christmas", a.pager.getAdapter().getPageTitle(0));
        PhotoEditorActivity e = chooseFirstFrame(a);
        // The online frame comes from the local hosts, and a non-empty layer container shows it
        // arrived.
        assertTrue(e.rlLayer.getChildCount() > 0);
    }
}
