/*
 * Tests the square screen, which places the picked photo as a foreground over a blurred copy of
 * itself. start() sends a half-black, half-white picture. The photo first passes the picture
 * editor screen (state EFFECT_FIRST_PHOTO_DELAY) and returns after two pause/resume cycles. Blur
 * is measured 4 px left of the black–white edge: pure black when sharp, lighter once white bleeds
 * across. The last test also checks that both the seek bar and PIPImageView.applyProgress clamp
 * blur to 0–100.
 */
package com.briledor.photolabphotoeditor.activities;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.PIPImageView;
import com.briledor.photolabphotoeditor.views.ShapeImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The square photo sits on its blurred copy and saves; and the blur's bounds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class PhotoSquareTest {

    /** Left half black, right half white: a sharp edge the blur shows on. */
    private static File halves(Activity a) throws Exception {
        // The edge sits at x = 160 of 320, so the middle of the picture lies right on it.
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.BLACK);
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        c.drawRect(160, 0, 320, 240, p);
        File file = new File(a.getCacheDir(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private PhotoSquareActivity start() throws Exception {
        ActivityController<PhotoSquareActivity> controller = Robolectric.buildActivity(PhotoSquareActivity.class).setup();
        PhotoSquareActivity a = controller.get();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(halves(a))));
        // The photo passes the picture editor screen first; it comes back over two resumes.
        assertEquals(PhotoSquareActivity.PhotoSquareState.EFFECT_FIRST_PHOTO_DELAY, a.editState);
        // Two cycles are needed because the photo returns over two resumes; with one, the wait
        // below would time out.
        controller.pause().resume();
        controller.pause().resume();
        // The wait covers both the blurred bitmap being made and the background view showing it.
        waitUntil("the photo", () -> a.blurredBitmap != null && a.ivImageBackground.getDrawable() != null);
        return a;
    }

    private static int backgroundPixelLeftOfEdge(PhotoSquareActivity a) {
        Bitmap shown = ((BitmapDrawable) a.ivImageBackground.getDrawable()).getBitmap();
        // Left of the edge the source is black, so any red above 0 here is white blurred across
        // the edge.
        return shown.getPixel(shown.getWidth() / 2 - 4, shown.getHeight() / 2);
    }

    @Test
    public void squarePhotoSitsOnItsBlurredCopyAndSaves() throws Exception {
        PhotoSquareActivity a = start();
        assertNotNull(a.foregroundBitmap);
        int grey = backgroundPixelLeftOfEdge(a);
        // A red value strictly between 10 and 245 means a grey blend, neither the source black nor
        // white.
        assertTrue(hex(grey), Color.red(grey) > 10 && Color.red(grey) < 245);

        tap(a, R.id.llToolSave);
        Bitmap saved = decode(savedFile());
        // The saved picture takes the width of rlMainScreen and screenSize as its height.
        assertEquals(a.rlMainScreen.getWidth(), saved.getWidth());
        assertEquals(a.screenSize, saved.getHeight());
    }

    @Test
    public void blurGoesFromSharpAtZeroToItsMostAtHundred() throws Exception {
        PhotoSquareActivity a = start();
        a.discreteSeekBarBlur.setProgress(0);
        // blurProgress updates asynchronously after the seek bar moves, hence the polling.
        waitUntil("no blur", () -> a.blurProgress == 0);
        assertTrue(near(backgroundPixelLeftOfEdge(a), Color.BLACK, 2));

        a.discreteSeekBarBlur.setProgress(100);
        waitUntil("most blur", () -> a.blurProgress == 100);
        int most = backgroundPixelLeftOfEdge(a);
        // At 100 the pixel must be well off black (red above 20), so full blur spreads at least 4
        // px.
        assertTrue(hex(most), Color.red(most) > 20);

        // The seek bar and the photo-in-photo blur take only 0-100.
        a.discreteSeekBarBlur.setProgress(400);
        // A value above the maximum is stored as 100.
        assertEquals(100, a.discreteSeekBarBlur.getProgress());
        PIPImageView pip = new PIPImageView(RuntimeEnvironment.getApplication(),
                new ShapeImageView(RuntimeEnvironment.getApplication(), null, null, null), a.blurredBitmap);
        // applyProgress clamps its input into 0–100: 150 becomes 100 and −5 becomes 0.
        pip.applyProgress(150);
        assertEquals(100, pip.blurProgress);
        pip.applyProgress(-5);
        assertEquals(0, pip.blurProgress);
    }
}
