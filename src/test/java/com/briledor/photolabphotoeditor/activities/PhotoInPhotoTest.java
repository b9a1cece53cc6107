/*
 * Exercises the photo-in-photo screen, which shows one photo twice: inside a style's frame
 * (scaledPhoto) and as the outer picture (pipBitmap). The first test applies a bundled style and
 * checks the saved file for the style's ring and the user photo in the middle. The second test
 * checks that each replacement path touches only its own target. Crop and "Effect background
 * photo" go through EditorState and pause/resume and set choiceTarget to 1 or 2. "Replace both"
 * goes through a picker result instead.
 */
package com.briledor.photolabphotoeditor.activities;

import static com.briledor.photolabphotoeditor.activities.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

import unnamed.EditorState;

/** A photo-in-photo style applies and saves; and which photo a replacement goes to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class PhotoInPhotoTest {
    /**
     * The controller is kept as a field so the tests can pause and resume the same activity to
     * deliver EditorState answers.
     */
    private ActivityController<PhotoInPhotoActivity> controller;

    private PhotoInPhotoActivity start() throws Exception {
        // The uri is set before the activity is built, and photoLoaded is asserted straight after
        // setup without waiting, so the first photo loads during setup itself.
        EditorState.getInstance().imageUri = Uri.fromFile(picture(org.robolectric.RuntimeEnvironment.getApplication(), "green.png", Color.GREEN, 320, 240));
        controller = Robolectric.buildActivity(PhotoInPhotoActivity.class).setup();
        PhotoInPhotoActivity a = controller.get();
        assertTrue(a.photoLoaded);
        return a;
    }

    private static int center(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void styleAppliesAndSaves() throws Exception {
        PhotoInPhotoActivity a = start();
        // The second style (bundled data/2.*) has a yellow ring as its top picture.
        tap(a.stylePip.thumbnails.get(1));
        assertTrue(a.assetPath.endsWith("2.demo.png"));
        tap(a, R.id.llToolSave);

        Bitmap saved = decode(savedFile());
        int w = saved.getWidth();
        // The ring is sampled 0.75·0.35·w to the right of the centre; for w = 320 that is 160 + 84
        // = 244 px across, at half height.
        int ring = saved.getPixel(Math.round(w / 2f + 0.75f * 0.35f * w), saved.getHeight() / 2);
        // 0xFFFFEB3B is the ring's yellow, with a tolerance of 8 per channel for scaling.
        assertTrue(hex(ring), near(ring, 0xFFFFEB3B, 8));
        assertTrue(hex(center(saved)), near(center(saved), Color.GREEN, 8));
    }

    @Test
    public void replacementGoesToTheChosenPhoto() throws Exception {
        PhotoInPhotoActivity a = start();

        // Foreground: the crop tool edits the inner photo; its result replaces only that one.
        tap(a, R.id.llToolCrop);
        // choiceTarget 1 marks the inner photo as the one the next answer replaces.
        assertEquals(1, a.choiceTarget);
        EditorState.getInstance().imageUri = Uri.fromFile(picture(a, "red.png", Color.RED, 320, 240));
        controller.pause().resume();
        // Only scaledPhoto is expected to turn red, and the next line checks that the outer photo
        // is still the starting green.
        waitUntil("the inner photo", () -> near(center(a.scaledPhoto), Color.RED, 2));
        assertTrue(near(center(a.pipBitmap), Color.GREEN, 2));

        // Background: "Effect background photo" of the More tool replaces only the outer photo.
        tap(a, R.id.llToolMore);
        // List position 1 of the More dialog is the background-photo choice, which sets
        // choiceTarget to 2.
        ScreenDriver.findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1);
        assertEquals(2, a.choiceTarget);
        EditorState.getInstance().imageUri = Uri.fromFile(picture(a, "blue.png", Color.BLUE, 320, 240));
        controller.pause().resume();
        waitUntil("the outer photo", () -> near(center(a.pipBitmap), Color.BLUE, 2));
        assertTrue(near(center(a.scaledPhoto), Color.RED, 2));

        // Both: "Replace both photos" picks one photo for inside and out.
        tap(a, R.id.llToolPhoto);
        // Position 2 of the Photo dialog is "Replace both photos". It asks for a result through
        // the picker rather than through EditorState.
        ScreenDriver.findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 2, 2);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(a, "white.png", Color.WHITE, 320, 240))));
        waitUntil("both photos", () -> near(center(a.scaledPhoto), Color.WHITE, 2) && near(center(a.pipBitmap), Color.WHITE, 2));
        assertNotEquals(0, a.rlMainScreen.getChildCount());
        // A replacement must leave exactly one child in rlMainScreen, not add a new view beside
        // the old one.
        assertEquals(1, a.rlMainScreen.getChildCount());
    }
}
