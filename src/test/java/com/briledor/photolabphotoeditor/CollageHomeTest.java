/*
 * The first test waits in real time for the collage splash to start the home, then drives the
 * home's tiles. The photo-grid tile adds a multi-select gallery fragment, which both the gallery's
 * back button and system back remove. The scrapbook, mirror and colour-splash tiles each start
 * their screen with the extras checked below. The second test denies some permissions and checks
 * that a tile requests only the missing ones, under its own request code, and starts nothing until
 * they are answered.
 */
package com.briledor.photolabphotoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.briledor.photolabphotoeditor.Collage_activities.CollageMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.GalleryFragment;

/** The collage module's splash leads to its home, whose tiles open their screens; back leaves the gallery. */
@RunWith(RobolectricTestRunner.class)
public class CollageHomeTest {

    @Test
    public void splashLeadsHomeAndEachTileOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.grantPermissions(app);
        Collage_SplashActivity splash = Robolectric.buildActivity(Collage_SplashActivity.class).setup().get();
        Intent next = null;
        // Up to 100 polls 100 ms apart, about 10 s of real time; the real sleeps let work on other
        // threads post to the main looper, which each idle then runs.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        // By the time the next activity is started, the bar must read 100.
        assertEquals(100, splash.bar.getProgress());
        assertEquals(Collage_HomeActivity.class.getName(), next.getComponent().getClassName());

        // The home is built from the splash's own intent, so any extras the splash set reach it.
        Collage_HomeActivity home = Robolectric.buildActivity(Collage_HomeActivity.class, next).setup().get();
        home.findViewById(R.id.rlPhotoGrid).performClick();
        // Fragment transactions commit on the main looper, so it is idled before the fragment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.galleryFragment.isAdded());
        assertTrue(home.galleryFragment.multiSelect);
        assertEquals(GalleryFragment.DEFAULT_MODE, home.galleryFragment.mode);
        // The gallery's back, then system back, each take the gallery off the tiles.
        View back = home.findViewById(R.id.imageBack);
        assertTrue(back.isShown());
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup galleryContainer = home.findViewById(R.id.gallery_fragment_container);
        // The container's child count shows that the gallery view was removed, not just hidden.
        assertEquals(0, galleryContainer.getChildCount());
        home.findViewById(R.id.rlPhotoGrid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, galleryContainer.getChildCount());
        // With the gallery open, system back removes the gallery, and isFinishing below shows the
        // home stays open.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, galleryContainer.getChildCount());
        assertFalse(home.isFinishing());

        home.findViewById(R.id.llScrapbook).performClick();
        // getNextStartedActivity removes the intent from the queue, so each tile's intent is read
        // right after its click; if a tile starts nothing, getComponent throws
        // NullPointerException.
        Intent scrapbook = shadowOf(home).getNextStartedActivity();
        assertEquals("com.briledor.photolabphotoeditor.activities.SelectionNiceGirdActivity", scrapbook.getComponent().getClassName());
        assertTrue(scrapbook.getBooleanExtra("EXTRA_FROM_NICE_GRID", false));

        home.findViewById(R.id.ll_mirror).performClick();
        Intent mirror = shadowOf(home).getNextStartedActivity();
        assertEquals(CollageMainActivity.class.getName(), mirror.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing status fails this check unless STATUS_MIRROR
        // is 0 itself.
        assertEquals(CollageMainActivity.STATUS_MIRROR, mirror.getIntExtra("status", 0));

        home.findViewById(R.id.rlColorSplash).performClick();
        Intent splashModule = shadowOf(home).getNextStartedActivity();
        assertEquals("com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_HomeActivity", splashModule.getComponent().getClassName());
        // The fallback is false, so a missing from_collage flag fails the check.
        assertTrue(splashModule.getBooleanExtra("from_collage", false));
    }

    @Test
    public void aTileAsksOnlyForWhatIsMissingAndWaitsForTheAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        // Storage is granted and the camera denied, so the mirror tile has exactly one permission
        // to ask for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Collage_HomeActivity home = Robolectric.buildActivity(Collage_HomeActivity.class).setup().get();

        home.findViewById(R.id.ll_mirror).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The mirror tile asks under galleryRequestCode, and only for CAMERA.
        assertEquals(home.galleryRequestCode, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Only the system's permission prompt opens; the mirror screen waits for another tap.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());

        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Called directly: with storage reading now denied too, the camera check returns false and
        // asks for both missing permissions under cameraRequestCode, READ_EXTERNAL_STORAGE first
        // and CAMERA second.
        assertFalse(home.requestCameraPermissions());
        request = shadowOf(home).getLastRequestedPermission();
        assertEquals(home.cameraRequestCode, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                request.requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // WRITE_EXTERNAL_STORAGE is still granted from the start, so with all three granted the
        // gallery check returns true.
        assertTrue(home.requestGalleryPermissions());
    }
}
