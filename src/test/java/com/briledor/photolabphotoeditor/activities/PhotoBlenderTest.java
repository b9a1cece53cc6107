/*
 * Checks that the blender screen mixes two photos by each layer's alpha. start() fills both slots
 * through the picker-screen handoff: a tap opens that screen, the test writes the answer into
 * EditorState.imageUri, and a pause/resume makes the blender read it. The tests then move the
 * alpha seek bar and check the centre pixel of either the saved file or the live composition. The
 * controller field ties start and pick to the same activity instance.
 */
package com.briledor.photolabphotoeditor.activities;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.briledor.photolabphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EditorState;

/** Two photos blend at the chosen alpha and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class PhotoBlenderTest {

    /**
     * This is kept as a field because pick has to pause and resume the very activity that start
     * built.
     */
    private ActivityController<PhotoBlenderActivity> controller;

    /**
     * Red goes to slot 1 (the background) and blue to slot 2 (the top). The second test shows that
     * the seek bar then controls slot 2, the last one picked.
     */
    private PhotoBlenderActivity start() throws Exception {
        controller = Robolectric.buildActivity(PhotoBlenderActivity.class).setup();
        PhotoBlenderActivity a = controller.get();
        pick(a, R.id.llChoice1, Color.RED, "red.png");
        waitUntil("the first photo", () -> a.ivBackground.getDrawable() != null);
        pick(a, R.id.llChoice2, Color.BLUE, "blue.png");
        waitUntil("the second photo", () -> a.ivImageTop.getDrawable() != null);
        return a;
    }

    /** A tap on a slot opens the photo picker screen; its answer comes back through EditorState. */
    private void pick(PhotoBlenderActivity a, int slot, int color, String name) throws Exception {
        tap(a, slot);
        assertEquals(SelectionPhotoPlusActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The picker screen never runs. Its answer is placed straight into EditorState, and
        // pause/resume makes the blender pick it up on resume.
        EditorState.getInstance().imageUri = Uri.fromFile(picture(a, name, color, 320, 240));
        controller.pause().resume();
    }

    private int center(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void blendsTwoPhotosAtTheChosenAlphaAndSaves() throws Exception {
        PhotoBlenderActivity a = start();
        // 40 is the top (blue) layer's alpha. Blue at 0.4 over opaque red gives r = 255·0.6 = 153,
        // g = 0, b = 255·0.4 = 102, which matches the expected colour below.
        a.discreteSeekBarAlpha.setProgress(40);
        tap(a, R.id.llToolSave);

        int pixel = center(decode(savedFile()));
        int expected = Color.rgb(Math.round(255 * 0.6f), 0, Math.round(255 * 0.4f));
        // A tolerance of 6 per channel absorbs blending and rounding differences; hex(pixel) names
        // the colour actually found if the check fails.
        assertTrue(hex(pixel), near(pixel, expected, 6));
    }

    @Test
    public void eachLayerKeepsItsOwnAlpha() throws Exception {
        PhotoBlenderActivity a = start();
        a.discreteSeekBarAlpha.setProgress(30);
        // Tapping a filled slot switches the seek bar to that layer's own alpha: 100 for the
        // untouched background, and later 30 for the top.
        tap(a, R.id.llChoice1);
        assertEquals(100, a.discreteSeekBarAlpha.getProgress());
        a.discreteSeekBarAlpha.setProgress(0);
        tap(a, R.id.llChoice2);
        assertEquals(30, a.discreteSeekBarAlpha.getProgress());
        assertEquals(0f, a.ivBackground.getAlpha(), 0.001f);
        assertEquals(0.3f, a.ivImageTop.getAlpha(), 0.001f);

        // With the background at alpha 0, only the top photo shows, over the white ground.
        int pixel = center(unnamed.BitmapUtils.capture(a.rlViewData));
        // Blue at 0.3 over white: r = g = 255·0.7 = 178.5, which rounds to 179, and b stays 255.
        int expected = Color.rgb(Math.round(255 * 0.7f), Math.round(255 * 0.7f), 255);
        assertTrue(hex(pixel), near(pixel, expected, 6));
    }
}
