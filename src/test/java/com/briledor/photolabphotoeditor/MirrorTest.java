/*
 * Checks the mirror tool from start to finish. It follows the hub's mirror tile through
 * CollageMainActivity's photo pick to MirrorNewActivity saving the result. It also runs the static
 * mirror() on a tiny bitmap for each mode and tries the back and unreadable-photo exits.
 * GraphicsMode NATIVE makes Robolectric use real bitmap drawing, so the pixel colours read back
 * are the ones actually drawn. Pictures, pick answers, decoding and colour comparison come from
 * CollageTest's helpers.
 */
package com.briledor.photolabphotoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.briledor.photolabphotoeditor.Collage_activities.CollageMainActivity;
import com.briledor.photolabphotoeditor.Collage_activities.MirrorNewActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A photo picked from the home tab's mirror tile is mirrored and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorTest {

    @Test
    public void mirrorTilePhotoIsMirroredAndSaved() throws Exception {
        // The hosts are started before AppStart.home() so the hub comes up as it does at the app's
        // start.
        server.StandInServer.start();
        MainActivity home = AppStart.home(); // from the app's start: the home tab's mirror tile
        home.findViewById(R.id.ll_mirror).performClick();
        Intent status = shadowOf(home).getNextStartedActivity();
        // With default 0, a missing "status" extra fails here instead of matching by chance.
        assertEquals(CollageMainActivity.STATUS_MIRROR, status.getIntExtra("status", 0));

        CollageMainActivity picker = Robolectric.buildActivity(CollageMainActivity.class, status).setup().get();
        assertTrue(picker.findViewById(R.id.gallery_add_photo).isShown());
        picker.findViewById(R.id.gallery_add_photo).performClick();
        // The picture has a red half and a blue half, and answerPick hands it back as the result
        // of the pick the click started.
        CollageTest.answerPick(picker, CollageTest.picture(picker, "halves.jpg", Color.RED, Color.BLUE));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(MirrorNewActivity.class.getName(), next.getComponent().getClassName());

        MirrorNewActivity mirror = Robolectric.buildActivity(MirrorNewActivity.class, next).setup().get();
        mirror.findViewById(R.id.mirror_save).performClick();
        assertNotNull(mirror.savedFile);
        Bitmap saved = CollageTest.decode(mirror.savedFile);
        // With a 200 px width, x=20 and x=180 sit 20 px in from the left and right edges, one in
        // each half.
        assertEquals(200, saved.getWidth());
        // The left (red) half is kept and reflected over the blue one.
        assertTrue(CollageTest.near(saved.getPixel(20, 75), Color.RED));
        // near() is used instead of equality because the picture goes through JPEG, which is
        // lossy.
        assertTrue(CollageTest.near(saved.getPixel(180, 75), Color.RED));
    }

    /** A 3x2 picture with each pixel its own value, its rows read back after mirroring. */
    static int[] mirrored(int mode) {
        // Values go in row-major order, x = i % 3 and y = i / 3, so row 0 holds 1,2,3 and row 1
        // holds 4,5,6, stored in the red channel at full alpha.
        int[] pixels = {1, 2, 3, 4, 5, 6};
        Bitmap source = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < pixels.length; i++) {
            source.setPixel(i % 3, i / 3, Color.argb(255, pixels[i], 0, 0));
        }
        Bitmap out = MirrorNewActivity.mirror(source, mode);
        int[] result = new int[6];
        for (int i = 0; i < 6; i++) {
            // Read back in the same order, so result indexes match the layout above.
            result[i] = Color.red(out.getPixel(i % 3, i / 3));
        }
        return result;
    }

    @Test
    public void eachModeKeepsItsPartAndReflectsItOverTheRest() {
        // Left keeps column 0 and copies it over column 2 with the middle column unchanged (1,2,1
        // / 4,5,4); right does the reverse; top copies row 0 over row 1; four reflects the
        // top-left pixel both ways, giving 1,2,1 on both rows.
        assertArrayEquals(new int[]{1, 2, 1, 4, 5, 4}, mirrored(MirrorNewActivity.MODE_LEFT));
        assertArrayEquals(new int[]{3, 2, 3, 6, 5, 6}, mirrored(MirrorNewActivity.MODE_RIGHT));
        assertArrayEquals(new int[]{1, 2, 3, 1, 2, 3}, mirrored(MirrorNewActivity.MODE_TOP));
        assertArrayEquals(new int[]{1, 2, 1, 1, 2, 1}, mirrored(MirrorNewActivity.MODE_FOUR));
    }

    @Test
    public void backAsksBeforeLeavingAndAnUnreadablePhotoLeavesAtOnce() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File photo = CollageTest.picture(app, "photo.jpg", Color.RED, Color.BLUE);
        MirrorNewActivity mirror = Robolectric.buildActivity(MirrorNewActivity.class,
                new Intent(app, MirrorNewActivity.class).setData(Uri.fromFile(photo))).setup().get();
        // The first back press only shows the exit dialog; the activity stays open until the leave
        // button is clicked.
        mirror.onBackPressed();
        assertTrue(mirror.exitDialog.isShowing());
        assertFalse(mirror.isFinishing());
        mirror.exitDialog.findViewById(R.id.mirror_exit_leave).performClick();
        assertTrue(mirror.isFinishing());

        // none.jpg is never written, so the photo cannot be read and the activity finishes during
        // setup without any dialog.
        MirrorNewActivity unreadable = Robolectric.buildActivity(MirrorNewActivity.class,
                new Intent(app, MirrorNewActivity.class).setData(Uri.fromFile(new File(app.getCacheDir(), "none.jpg"))))
                .setup().get();
        assertTrue(unreadable.isFinishing());
    }
}
