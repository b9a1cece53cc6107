/*
 * Drives the colour splash screen end to end under Robolectric with native graphics. Before each
 * test, openSplash resets state, opens the home, taps the splash tab, lets SplashScreens.pick
 * supply a photo to the editor, and follows the editor into the splash activity. The helpers then
 * act as a user would: they send finger strokes, tap brush tiles and tap the undo menu item. The
 * assertions read pixels of the working bitmap through SplashScreens.grey and coloured. The last
 * test answers the home's pick request with a Downloads document instead, and checks that the home
 * refuses it.
 */
package com.briledor.photolabphotoeditor.ColorSplash;

import static com.briledor.photolabphotoeditor.ColorSplash.SplashScreens.coloured;
import static com.briledor.photolabphotoeditor.ColorSplash.SplashScreens.follow;
import static com.briledor.photolabphotoeditor.ColorSplash.SplashScreens.grey;
import static com.briledor.photolabphotoeditor.ColorSplash.SplashScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;
import com.briledor.photolabphotoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.BitmapStore;

/** The colour splash, from the home's splash tab to the accepted result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class ColorSplashTest {
    /**
     * Set again by openSplash before every test, and shared by the tests and the helpers below.
     */
    ColorSplash_HomeActivity home;
    ColorSplash_SplashActivity splash;

    @Before
    public void openSplash() throws Exception {
        // Runs before home() so that the home is built on the state fresh() sets up.
        SplashScreens.fresh();
        home = SplashScreens.home();
        home.findViewById(R.id.tabSplash).performClick();
        // pick is handed the home after the tab tap and yields the editor; follow then returns the
        // splash activity the editor started next.
        ColorSplash_EditorMainPhoto editor = (ColorSplash_EditorMainPhoto) SplashScreens.pick(home);
        splash = (ColorSplash_SplashActivity) follow(editor);
    }

    /** A finger stroke along a row of the picture, from x1 to x2 (bitmap pixels). */
    void paint(int x1, int x2, int y) {
        // Holds start, midpoint and end in bitmap pixels; for paint(30, 90, 60) they are (30,60),
        // (60,60) and (90,60). mapPoints rewrites them in place as view coordinates, so the
        // touches land where those pixels are drawn.
        float[] a = {x1, y, (x1 + x2) / 2f, y, x2, y};
        splash.bitmapToViewMatrix.mapPoints(a);
        // All three events share one down time, and their event times step by 10 ms, so DOWN, MOVE
        // and UP arrive in that order.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Event i takes its point from a[2i] and a[2i+1], so DOWN goes to the start, MOVE to
            // the midpoint and UP to the end, with meta state 0.
            splash.mainImage.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], a[2 * i], a[2 * i + 1], 0));
        }
    }

    /**
     * The position must already have a bound view holder; otherwise
     * findViewHolderForAdapterPosition returns null and the click throws. idle lets the brush
     * change run before the next stroke.
     */
    void chooseBrush(int index) {
        splash.filterList.findViewHolderForAdapterPosition(index).itemView.performClick();
        SplashScreens.idle();
    }

    /**
     * Waits with waitFor until exactly one stroke is gone and the image is set again; reading the
     * bitmap at once could see it before the redraw.
     */
    void undo() throws InterruptedException {
        int before = splash.strokes.size();
        shadowOf(splash).clickMenuItem(R.id.undo);
        assertTrue(waitFor(() -> splash.strokes.size() == before - 1 && splash.mainImage.getDrawable() != null));
        SplashScreens.idle();
    }

    @Test
    public void paintedColourIsKeptAndAcceptedIntoTheEditor() throws Exception {
        // (60,60) lies on row 60 between x 30 and x 90, so the stroke colours it; (250,200) is off
        // the stroke and must stay grey.
        assertTrue(grey(splash.workingBitmap, 60, 60));
        paint(30, 90, 60);
        assertTrue(coloured(splash.workingBitmap, 60, 60));
        assertTrue(grey(splash.workingBitmap, 250, 200));

        shadowOf(splash).clickMenuItem(R.id.action_accept);
        ColorSplash_EditorMainPhoto editor = (ColorSplash_EditorMainPhoto) follow(splash);
        // Accepting leaves the home's static placeholder text empty.
        assertEquals("", ColorSplash_HomeActivity.placeholderText);
        // Both the bitmap stored for the editor and the editor's current bitmap carry the colour
        // at the stroke's centre, with grey elsewhere.
        assertTrue(coloured(BitmapStore.getStoredBitmap(editor), 60, 60));
        assertTrue(grey(editor.currentBitmap, 250, 200));
        assertTrue(coloured(editor.currentBitmap, 60, 60));
    }

    @Test
    public void undoTakesBackOnlyTheLastStroke() throws Exception {
        // Strokes on rows 60 and 200. The first undo removes only the row-200 stroke; the second
        // removes the row-60 stroke, leaving an empty stroke list.
        paint(30, 90, 60);
        paint(30, 90, 200);
        undo();
        assertTrue(coloured(splash.workingBitmap, 60, 60));
        assertTrue(grey(splash.workingBitmap, 60, 200));
        undo();
        assertTrue(grey(splash.workingBitmap, 60, 60));
        assertEquals(0, splash.strokes.size());
    }

    @Test
    public void eraseBrushPaintsTheGreyBackAndKeepsItsOwnSize() throws Exception {
        paint(30, 90, 60);
        // Position 1 is the erase brush: erase mode is on and colour mode is off.
        chooseBrush(1);
        assertTrue(splash.eraseMode && !splash.colorMode);
        // Saved before the slider moves, to show that the erase size changes without touching the
        // colour size.
        float colourWidth = splash.colorPaint.getStrokeWidth();
        splash.eraseSlider.setProgress(10);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called directly,
        // as when a finger lifts.
        shadowOf(splash.eraseSlider).getOnSeekBarChangeListener().onStopTrackingTouch(splash.eraseSlider);
        assertTrue(splash.eraserPaint.getStrokeWidth() < colourWidth);
        assertEquals(colourWidth, splash.colorPaint.getStrokeWidth(), 0.01f);
        // Erasing over the earlier coloured stroke turns its centre grey again. This is the second
        // stroke (index 1), recorded with mode 1.
        paint(30, 90, 60);
        assertTrue(grey(splash.workingBitmap, 60, 60));
        assertEquals(1, splash.strokes.get(1).mode);
        // Undoing the erase stroke brings the colour back at (60,60).
        undo();
        assertTrue(coloured(splash.workingBitmap, 60, 60));
    }

    @Test
    public void customColourBrushPaintsTheChosenColour() throws Exception {
        // Position 2 is the custom colour brush, which opens a colour picker dialog; its positive
        // button confirms the picker's current colour.
        chooseBrush(2);
        assertTrue(splash.customColorMode);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SplashScreens.idle();
        paint(200, 300, 200);
        int p = splash.workingBitmap.getPixel(250, 200);
        // (250,200) is the middle of the stroke from x 200 to 300 on row 200; its red channel must
        // exceed both green and blue by more than 40.
        assertTrue(Color.red(p) > Color.green(p) + 40 && Color.red(p) > Color.blue(p) + 40);
        // The stroke records mode 3, and its colorIndex equals the screen's selectedColor.
        assertEquals(3, splash.strokes.get(0).mode);
        assertEquals(splash.selectedColor, splash.strokes.get(0).colorIndex);
    }

    @Test
    public void downloadsPickWithANonNumericIdIsToldNotFound() throws Exception {
        // The host's part: the downloads documents provider, as recent Android has it.
        ShadowPackageManager pm = shadowOf(home.getPackageManager());
        // Registers a documents provider with the downloads authority and a
        // DocumentsContract.PROVIDER_INTERFACE filter, so the picked URI resolves to a documents
        // provider.
        ComponentName provider = new ComponentName("com.android.providers.downloads", "com.android.providers.downloads.DownloadStorageProvider");
        ProviderInfo info = pm.addProviderIfNotPresent(provider);
        info.authority = "com.android.providers.downloads.documents";
        pm.addOrUpdateProvider(info);
        pm.addIntentFilterForProvider(provider, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));

        // Back on the home, the user picks again, this time from Downloads.
        home.findViewById(R.id.tabSplash).performClick();
        // The tab tap starts a pick intent; the test answers it itself with a Downloads document
        // URI whose id is not a plain number.
        Intent pick = shadowOf(home).getNextStartedActivity();
        Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/msf%3A12");
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        SplashScreens.idle();

        // The home shows the not-found toast and starts no further activity.
        assertEquals(home.getString(R.string.file_not_exist_gallery), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
