/*
 * Drives the shape splash screen. From a fresh state, the home's shape tab leads to a picked photo
 * in the editor and then on to the shape activity. Choosing filter tile 0 builds resultBitmap as a
 * grey copy with the shape cut out to alpha 0. The tests check three things: a pinch with both
 * fingers in one column leaves the shape bitmap's size alone; the contrast button switches the
 * outside between grey and colour; and accepting hands the editor a bitmap that is coloured inside
 * the shape and grey at the corners.
 */
package com.briledor.photolabphotoeditor.ColorSplash;

import static com.briledor.photolabphotoeditor.ColorSplash.SplashScreens.coloured;
import static com.briledor.photolabphotoeditor.ColorSplash.SplashScreens.follow;
import static com.briledor.photolabphotoeditor.ColorSplash.SplashScreens.grey;
import static com.briledor.photolabphotoeditor.activities.ScreenDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;
import com.briledor.photolabphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BitmapStore;

/** The shape splash, from the home's shape tab to the accepted result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class ShapeSplashTest {

    @Test
    public void pinchWithBothFingersInOneColumnLeavesTheShapeAsItIs() throws Exception {
        SplashScreens.fresh();
        ColorSplash_HomeActivity home = SplashScreens.home();
        home.findViewById(R.id.tabShape).performClick();
        ColorSplash_EditorMainPhoto editor = (ColorSplash_EditorMainPhoto) SplashScreens.pick(home);
        ColorSplash_ShapeSplashActivity shape = (ColorSplash_ShapeSplashActivity) follow(editor);
        // Tile 0 picks the first shape; idle lets it be built before its width is read.
        shape.filterRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        SplashScreens.idle();
        int size = shape.shapeBitmap.getWidth();

        // Both fingers sit at x 100, one at y 100 and one at y 200, so the horizontal spread is
        // zero. The shape's width is checked unchanged afterwards.
        touch(shape.mainImageView, MotionEvent.ACTION_DOWN, 100, 100);
        touch(shape.mainImageView, MotionEvent.ACTION_POINTER_DOWN, 100, 100, 100, 200);
        touch(shape.mainImageView, MotionEvent.ACTION_MOVE, 100, 100, 100, 200);
        touch(shape.mainImageView, MotionEvent.ACTION_POINTER_UP, 100, 100, 100, 200);
        touch(shape.mainImageView, MotionEvent.ACTION_UP, 100, 100);
        SplashScreens.idle();
        assertEquals(size, shape.shapeBitmap.getWidth());
        // (160,120) is inside the shape and fully transparent, while the corner (5,5) stays grey.
        assertEquals(0, Color.alpha(shape.resultBitmap.getPixel(160, 120)));
        assertTrue(grey(shape.resultBitmap, 5, 5));
    }

    @Test
    public void colourStaysInsideTheShapeAndGoesBackToTheEditor() throws Exception {
        SplashScreens.fresh();
        ColorSplash_HomeActivity home = SplashScreens.home();
        home.findViewById(R.id.tabShape).performClick();
        ColorSplash_EditorMainPhoto editor = (ColorSplash_EditorMainPhoto) SplashScreens.pick(home);
        ColorSplash_ShapeSplashActivity shape = (ColorSplash_ShapeSplashActivity) follow(editor);
        // The screen offers exactly three shape tiles.
        assertEquals(3, shape.filterRecycler.getAdapter().getItemCount());

        shape.filterRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        SplashScreens.idle();
        // the grey copy has the circle cut out of it: the colour layer under it shows there
        assertEquals(0, Color.alpha(shape.resultBitmap.getPixel(160, 120)));
        assertTrue(grey(shape.resultBitmap, 5, 5));

        // The first tap colours the outside while the cut-out stays transparent; the second tap
        // restores grey before accepting.
        shape.findViewById(R.id.contrast).performClick();
        assertEquals(0, Color.alpha(shape.resultBitmap.getPixel(160, 120)));
        assertTrue(coloured(shape.resultBitmap, 5, 5));
        shape.findViewById(R.id.contrast).performClick();

        shadowOf(shape).clickMenuItem(R.id.action_accept);
        ColorSplash_EditorMainPhoto after = (ColorSplash_EditorMainPhoto) follow(shape);
        Bitmap result = BitmapStore.getStoredBitmap(after);
        // Inside the shape, (160,120) and (100,120) are coloured; the opposite corners (5,5) and
        // (315,235) stay grey.
        assertTrue(coloured(result, 160, 120));
        assertTrue(coloured(result, 100, 120));
        assertTrue(grey(result, 5, 5));
        assertTrue(grey(result, 315, 235));
        // Accepting leaves the home's static placeholder text empty, as in the colour splash.
        assertEquals("", ColorSplash_HomeActivity.placeholderText);
    }
}
