/*
 * Runs the editor under Robolectric with native graphics on a small 320 x 470 dp screen. It checks
 * that a photo picked through the shared drivers becomes the editor's only layer. hosts() runs
 * before the editor is built from the picked photo.
 */
package com.briledor.photolabphotoeditor.editor;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static com.briledor.photolabphotoeditor.editor.EditorDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.views.SmartImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A picked photo opens the editor as its first layer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class PhotoEditorTest {

    @Test
    public void pickedPhotoIsTheFirstLayer() throws Exception {
        hosts();
        PhotoEditorActivity e = editorWithPickedPhoto(Color.BLUE).get();
        // The layer list and the layout must agree: there is exactly one layer, its view is a
        // SmartImageView, and that same view is child 0 of rlLayer.
        assertEquals(1, e.layers.size());
        assertTrue(e.layers.get(0).view instanceof SmartImageView);
        assertEquals(e.rlLayer.getChildAt(0), e.layers.get(0).view);
    }
}
