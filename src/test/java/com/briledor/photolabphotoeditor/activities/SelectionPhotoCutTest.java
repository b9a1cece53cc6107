/*
 * Checks the lasso cut both through the screens and in isolation. The first test opens the cut
 * screen from the home hub and answers its photo picker with a solid blue picture. It then drags a
 * closed outline over the lasso view and reads back the saved file. The other tests call the
 * static cut and feather helpers directly on a red 100 by 80 bitmap. Cleared pixels are checked by
 * alpha alone, and kept pixels by colour within a small tolerance.
 */
package com.briledor.photolabphotoeditor.activities;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.net.Uri;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.crop.HandCropView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorState;

/** A lasso cut saves a PNG with the outside transparent; and the rules of the cut mask. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class SelectionPhotoCutTest {

    @Test
    public void lassoCutSavesPngWithTheOutsideTransparent() throws Exception {
        // Clears the URI that any earlier test left in the shared EditorState singleton, so the
        // screen starts from its picker, which the next lines answer.
        EditorState.getInstance().imageUri = null;
        SelectionPhotoCutActivity a = fromHome(SelectionPhotoCutActivity.class, R.id.ivFloatAction, R.id.command_cut).get();

        // The picker is answered by hand: the intent the screen started for a result is fed back
        // with RESULT_OK and the file URI of a 320 by 240 blue picture.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent answer = new Intent().setData(Uri.fromFile(picture(a, "photo.png", Color.BLUE, 320, 240)));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, answer);
        // The lasso view exists and has a size only after the picked photo loads, so the drag
        // points below come from its laid-out width and height.
        waitUntil("the lasso view", () -> a.handCropView != null && a.handCropView.getWidth() > 0);

        HandCropView crop = a.handCropView;
        float w = crop.getWidth(), h = crop.getHeight();
        // Corners at a quarter and three quarters of each side make a centred rectangle half as
        // wide and high as the view; the assertion that follows needs the drag alone to leave the
        // outline closed.
        drag(crop, new float[][]{{w * .25f, h * .25f}, {w * .75f, h * .25f}, {w * .75f, h * .75f}, {w * .25f, h * .75f}});
        assertTrue(crop.closed);
        // After Cut and Apply, the pixel at (1,1) and the one two pixels in from the far corner
        // lie outside the rectangle and must have alpha 0, while the centre stays blue within 4.
        tap(a, R.id.btCropPhoto);
        tap(a, R.id.btApply);

        Bitmap saved = decode(savedFile());
        assertEquals(0, Color.alpha(saved.getPixel(1, 1)));
        assertEquals(0, Color.alpha(saved.getPixel(saved.getWidth() - 2, saved.getHeight() - 2)));
        int middle = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(hex(middle), near(middle, Color.BLUE, 4));

        // Redo, a smaller lasso, then Apply without Cut: the new lasso's cut is saved.
        ShadowToast.reset();
        // Reset drops the first outline, and the second square spans 40% to 60% of each side. The
        // centre at 50% is therefore inside both cuts and stays blue, yet the two saved files must
        // differ.
        tap(a, R.id.btReset2);
        drag(crop, new float[][]{{w * .4f, h * .4f}, {w * .6f, h * .4f}, {w * .6f, h * .6f}, {w * .4f, h * .6f}});
        tap(a, R.id.btApply);
        Bitmap second = decode(savedFile());
        assertFalse("the first cut saved again", second.sameAs(saved));
        assertTrue(near(second.getPixel(second.getWidth() / 2, second.getHeight() / 2), Color.BLUE, 4));
    }

    /**
     * A solid red 100 by 80 bitmap, so any kept pixel is exactly Color.RED and any cleared pixel
     * has alpha 0.
     */
    private static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(Color.RED);
        return b;
    }

    /**
     * A four-corner outline drawn clockwise from (l,t) and left unclosed; a filled Path treats it
     * as closed.
     */
    private static Path square(float l, float t, float r, float b) {
        Path p = new Path();
        p.moveTo(l, t);
        p.lineTo(r, t);
        p.lineTo(r, b);
        p.lineTo(l, b);
        return p;
    }

    @Test
    public void cutKeepsTheInsideAndClearsTheOutsideWithinItsBounds() {
        // With no feather the result is cropped to the outline's bounds: 60 - 20 = 40 wide and 50
        // - 10 = 40 high. Point (20,20) of the result is (40,30) in the photo, inside the square.
        Bitmap cut = HandCropView.cut(photo(), square(20, 10, 60, 50), 0);
        assertEquals(40, cut.getWidth());
        assertEquals(40, cut.getHeight());
        assertEquals(Color.RED, cut.getPixel(20, 20));

        // The triangle's bounds are the whole 100 by 80 photo, so nothing is cropped. Point
        // (10,10) is inside, and (90,70) lies past the diagonal from (100,0) to (0,80), since
        // 90/100 + 70/80 > 1.
        Path triangle = new Path();
        triangle.moveTo(0, 0);
        triangle.lineTo(100, 0);
        triangle.lineTo(0, 80);
        Bitmap half = HandCropView.cut(photo(), triangle, 0);
        assertEquals(255, Color.alpha(half.getPixel(10, 10)));
        assertEquals(0, Color.alpha(half.getPixel(90, 70)));
    }

    @Test
    public void featherSoftensTheEdgeAndIsBounded() {
        // The square runs from 30 to 70 across, and feather 8 widens it to 40 + 2 × 8 = 56. The
        // square's left edge therefore lands at x 8, so (8,28) is on that edge and (28,28) is the
        // square's centre, photo point (50,40).
        Bitmap soft = HandCropView.cut(photo(), square(30, 20, 70, 60), 8);
        // The bounds grow by the feather; the edge is partly see-through, the middle solid.
        assertEquals(56, soft.getWidth());
        int edge = Color.alpha(soft.getPixel(8, 28));
        assertTrue("edge alpha " + edge, edge > 0 && edge < 255);
        assertEquals(255, Color.alpha(soft.getPixel(28, 28)));

        // clampFeather caps large values at MAX_FEATHER and turns negative ones into 0.
        assertEquals(HandCropView.MAX_FEATHER, HandCropView.clampFeather(500));
        assertEquals(0, HandCropView.clampFeather(-3));
    }

    @Test
    public void withoutAnOutlineOrWithNoCutTheWholePhotoIsKept() {
        // A view built with a null outline must still return the whole 100 by 80 photo, down to
        // its last pixel at (99,79), and not null or an empty cut.
        HandCropView view = new HandCropView(RuntimeEnvironment.getApplication(), photo(), null);
        Bitmap whole = view.getCroppedBitmap(true, 0);
        assertNotNull(whole);
        assertEquals(100, whole.getWidth());
        assertEquals(Color.RED, whole.getPixel(99, 79));
    }
}
