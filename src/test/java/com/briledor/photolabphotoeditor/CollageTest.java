/*
 * The flow starts from AppStart.home and passes through the tools menu's grid command and the home
 * tab's tile. The picking screen is built from the tile's intent, and three picks are answered
 * with generated JPEGs, green twice. The duplicate green thumbnail is deleted, and the test moves
 * on to CollageActivity, which saves the collage. The saved file is decoded and checked for its
 * size and for one colour on each side, and near() allows for JPEG error. layoutCells is checked
 * directly for grid, column and row layouts, with and without a gap.
 */
package com.briledor.photolabphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;

import com.briledor.photolabphotoeditor.Collage_activities.CollageMainActivity;
import com.briledor.photolabphotoeditor.Collage_collagelib.CollageActivity;
import com.briledor.photolabphotoeditor.activities.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.GalleryFragment;

/** The grid collage, from the home tab's tile through the picking screen (status 1) to one saved picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

    /** A 200x150 JPG, its left half in one colour and its right half in another. */
    static File picture(Context context, String name, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(left);
        canvas.drawRect(0, 0, 100, 150, paint);
        paint.setColor(right);
        canvas.drawRect(100, 0, 200, 150, paint);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Answers the photo pick the activity started, as the system picker would. */
    static void answerPick(Activity activity, File picture) {
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Pops the intent the last click started and checks that it is a GET_CONTENT for any image
        // before answering it.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The idle lets the activity handle the result before the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // decodeStream returns null for data it cannot read; the size checks would then throw
            // NullPointerException.
            return BitmapFactory.decodeStream(in);
        }
    }

    static boolean near(int color, int expected) {
        // Each channel must be within 39 of the expected value; for example, a saved pixel (230,
        // 25, 10) counts as RED (255, 0, 0), because 25, 25 and 10 are all under 40.
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    @Test
    public void twoPickedPhotosAreSavedSideBySideInOnePicture() throws Exception {
        server.StandInServer.start();
        MainActivity main = AppStart.home(); // from the app's start: the tools menu's grid, then the home tab's tile
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Each tap is followed by 500 ms of looper time, so the delayed work it posts can run.
        main.findViewById(R.id.ivFloatAction).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        main.findViewById(R.id.command_grid).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The grid command's intent must carry status 1; it is popped and not launched, and the
        // test goes on from the home tab's tile.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("status", 0));
        main.findViewById(R.id.rlPhotoGrid).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(1, start.getIntExtra("status", 0));
        CollageMainActivity picker = Robolectric.buildActivity(CollageMainActivity.class, start).setup().get();
        picker.findViewById(R.id.gallery_add_photo).performClick();
        // Each pick is answered before the next click, because answerPick pops the intent the last
        // click started.
        answerPick(picker, picture(picker, "red.jpg", Color.RED, Color.RED));
        picker.findViewById(R.id.gallery_add_photo).performClick();
        File green = picture(picker, "green.jpg", Color.GREEN, Color.GREEN);
        answerPick(picker, green);
        // a photo may be picked twice; deleting a thumbnail takes that pick off the strip and its count
        picker.findViewById(R.id.gallery_add_photo).performClick();
        answerPick(picker, green);
        GalleryFragment gallery = picker.galleryFragment;
        // Green is the only photo picked twice, and the first item of section 0 carries count 2.
        assertEquals(2, gallery.sections.get(0).items.get(0).count);
        // Child 1 of the strip is a green thumbnail (red is child 0); deleting it leaves red and
        // one green, so the selection keeps 2 paths and the count drops to 1.
        gallery.selectedContainer.getChildAt(1).findViewById(R.id.imageView_delete).performClick();
        assertEquals(2, gallery.selectedPaths.size());
        assertEquals(1, gallery.sections.get(0).items.get(0).count);
        assertEquals("(2)", gallery.selectedCountText.getText().toString());
        picker.findViewById(R.id.gallery_next).performClick();

        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), next.getComponent().getClassName());
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, next).setup().get();
        // One frame item for each selected photo, two here.
        assertEquals(2, collage.frameView.items.size());
        // A tapped cell's photo grows back to its cell, a frame at a time.
        collage.frameView.select(1);
        // select starts an animation rather than jumping; after 1 s of looper time the animation
        // has ended and current equals the bounds of cell 1's first shape.
        assertTrue(collage.frameView.animating);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(collage.frameView.animating);
        assertEquals(collage.frameView.items.get(1).shapes[0].bounds, collage.frameView.current);
        collage.findViewById(R.id.collage_save).performClick();

        // savedFile is checked right after the click with no idle, so saving has finished before
        // performClick returns.
        assertNotNull(collage.savedFile);
        assertTrue(collage.savedFile.getName().endsWith(".jpg"));
        Bitmap saved = decode(collage.savedFile);
        // The output is always OUTPUT_SIZE square, whatever the size of the 200x150 photos.
        assertEquals(CollageActivity.OUTPUT_SIZE, saved.getWidth());
        assertEquals(CollageActivity.OUTPUT_SIZE, saved.getHeight());
        // Both photos were picked as the system picker gives them; the first is on the left.
        assertTrue(near(saved.getPixel(270, 540), Color.RED));
        assertTrue(near(saved.getPixel(810, 540), Color.GREEN));
    }

    @Test
    public void gridCellsFillRowsAndWidenTheLastRow() {
        // The calls pass the photo count, the layout, the width, the height and the gap; a single
        // photo's cell fills the whole area.
        List<RectF> one = CollageActivity.layoutCells(1, CollageActivity.LAYOUT_GRID, 100, 100, 0);
        assertEquals(new RectF(0, 0, 100, 100), one.get(0));

        // Three photos: two on top, the third across the whole second row.
        List<RectF> three = CollageActivity.layoutCells(3, CollageActivity.LAYOUT_GRID, 100, 100, 0);
        // Three photos give two columns and two rows of 50; the single cell of the last row
        // stretches to the full 100.
        assertEquals(new RectF(0, 0, 50, 50), three.get(0));
        assertEquals(new RectF(50, 0, 100, 50), three.get(1));
        assertEquals(new RectF(0, 50, 100, 100), three.get(2));

        // Five: three columns, the last row's two cells share its width.
        List<RectF> five = CollageActivity.layoutCells(5, CollageActivity.LAYOUT_GRID, 120, 100, 0);
        // Five photos in 120x100: three columns 40 wide and two rows 50 high; the two cells of the
        // last row share 120 as 60 each and end at the bottom, 100.
        assertEquals(5, five.size());
        assertEquals(40f, five.get(2).width(), 0.001f);
        assertEquals(60f, five.get(4).width(), 0.001f);
        assertEquals(100f, five.get(4).bottom, 0.001f);
        // Zero photos give an empty list rather than an error.
        assertTrue(CollageActivity.layoutCells(0, CollageActivity.LAYOUT_GRID, 100, 100, 0).isEmpty());
    }

    @Test
    public void columnsAndRowsKeepTheGapBetweenAndAroundCells() {
        // Columns in 130x100 with gap 10: four gaps take 40, which leaves 90 for three cells of
        // 30; cell i starts at x = 10 + 40i and spans y 10 to 90.
        List<RectF> columns = CollageActivity.layoutCells(3, CollageActivity.LAYOUT_COLUMNS, 130, 100, 10);
        assertEquals(new RectF(10, 10, 40, 90), columns.get(0));
        assertEquals(new RectF(50, 10, 80, 90), columns.get(1));
        assertEquals(new RectF(90, 10, 120, 90), columns.get(2));

        // Rows in 100x70 with gap 10: three gaps take 30, which leaves 40 for two rows of 20; the
        // rows start at y 10 and y 40 and run from x 10 to 90.
        List<RectF> rows = CollageActivity.layoutCells(2, CollageActivity.LAYOUT_ROWS, 100, 70, 10);
        assertEquals(new RectF(10, 10, 90, 30), rows.get(0));
        assertEquals(new RectF(10, 40, 90, 60), rows.get(1));
    }
}
