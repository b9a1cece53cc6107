/*
 * Tests the modifier screen, where a picked photo sits in a MergerImageView that zooms by touch
 * and merges frame, texture and light overlays. The zoom test plays a two-finger spread through
 * ScreenDriver.touch, lifts one finger and moves the other, and expects the scale to stay. The
 * overlay test picks the first item of each tool's strip and compares the saved centre pixel with
 * the plain merged one.
 */
package com.briledor.photolabphotoeditor.activities;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.MergerImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ImageStripView;

/** Frames, textures and lights apply and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class PhotoModifierTest {

    /**
     * Opens a tool's strip, waits for its thumbnails to load (they arrive asynchronously) and taps
     * the first one. The strip must already be visible after the tool tap.
     */
    private static void chooseFirst(PhotoModifierActivity a, int tool, ImageStripView strip) {
        tap(a, tool);
        assertEquals(View.VISIBLE, strip.rootView.getVisibility());
        waitUntil("the strip's pictures", () -> strip.llViewOverlayTools.getChildCount() > 0);
        tap(strip.llViewOverlayTools.getChildAt(0));
    }

    /**
     * MSCALE_X of the image matrix is read as the zoom factor, which holds as long as the matrix
     * has no rotation.
     */
    private static float scale(MergerImageView view) {
        float[] v = new float[9];
        view.getImageMatrix().getValues(v);
        return v[Matrix.MSCALE_X];
    }

    @Test
    public void zoomIsKeptWhenOneFingerLiftsAndTheOtherMoves() throws Exception {
        PhotoModifierActivity a = Robolectric.buildActivity(PhotoModifierActivity.class).setup().get();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(a, "grey.png", Color.GRAY, 320, 240))));
        waitUntil("the photo", () -> a.photoBitmap != null);
        MergerImageView photo = a.ivImageModifier;
        // fitted is the scale the view chose to fit the photo, so the zoom check is relative to
        // it.
        float fitted = scale(photo);

        // The fingers start 100 px apart (x 110 and 210) and end 200 px apart (x 60 and 260), so
        // the spread doubles and the scale must become 2 × fitted.
        touch(photo, MotionEvent.ACTION_DOWN, 110, 120);
        touch(photo, MotionEvent.ACTION_POINTER_DOWN, 110, 120, 210, 120);
        touch(photo, MotionEvent.ACTION_MOVE, 60, 120, 260, 120);
        touch(photo, MotionEvent.ACTION_POINTER_UP, 60, 120, 260, 120);
        assertEquals(2 * fitted, scale(photo), 0.01f);
        // After the second finger lifts, the remaining finger's move must only pan and not
        // rescale: the scale stays at 2 × fitted.
        touch(photo, MotionEvent.ACTION_MOVE, 70, 130);
        touch(photo, MotionEvent.ACTION_UP, 70, 130);
        assertEquals(2 * fitted, scale(photo), 0.01f);
    }

    @Test
    public void framesTexturesAndLightsApplyAndSave() throws Exception {
        PhotoModifierActivity a = Robolectric.buildActivity(PhotoModifierActivity.class).setup().get();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(a, "grey.png", Color.GRAY, 320, 240))));
        waitUntil("the photo", () -> a.photoBitmap != null);
        // This merge is taken before any overlay, as the baseline for the centre pixel.
        Bitmap plain = a.ivImageModifier.getMergedBitmap();

        chooseFirst(a, R.id.llToolFrame, a.frameToolPanel);
        chooseFirst(a, R.id.llToolTexture, a.textureToolPanel);
        chooseFirst(a, R.id.llToolLight, a.lightToolPanel);
        assertNotNull(a.ivImageModifier.bitmapFrame);
        assertNotNull(a.ivImageModifier.bitmapTexture);
        assertNotNull(a.ivImageModifier.bitmapLight);

        tap(a, R.id.llToolSave);
        Bitmap saved = decode(savedFile());
        // The save keeps the merged photo's width.
        assertEquals(plain.getWidth(), saved.getWidth());
        int x = saved.getWidth() / 2, y = saved.getHeight() / 2;
        assertNotEquals(hex(plain.getPixel(x, y)), hex(saved.getPixel(x, y)));
        // The plain centre is still the picked grey, so the difference just checked comes from the
        // overlays and not from the photo itself.
        assertTrue(near(plain.getPixel(x, y), Color.GRAY, 2));
    }
}
