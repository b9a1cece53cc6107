/*
 * Drives the splash and start-up code under Robolectric. Time passes only when waitMs advances the
 * main looper's clock, which runs whatever posts fall due. answer() feeds a permission result back
 * to the activity in the form the system uses, and nextScreen() reads the intents it started,
 * skipping those without a component. The last two tests call ConfigLoader and AppSettingsHandler
 * directly and inspect the shared LayerState from EditorState.
 */
package com.briledor.photolabphotoeditor;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.activities.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.AlphaCallback;
import unnamed.AppSettingsHandler;
import unnamed.ConfigLoader;
import unnamed.EditorState;
import unnamed.LayerState;
import unnamed.PrefsHelper;

/** The launcher asks for its permissions, loads the settings and moves on to the home hub. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The order matters: answer() pairs each result with the name at the same index, and the
     * splash's request is asserted to equal this array exactly.
     */
    private static final String[] ASKED = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * A complete ad entry for another package. OWN_AD differs only in its packageName, which is
     * set to this app's own package.
     */
    private static final String OTHER_AD = "{\"appName\":\"A\",\"pubName\":\"P\",\"icon\":\"i\",\"description\":\"d\","
            + "\"promotionPhoto\":\"p\",\"promotionLink\":\"l\",\"packageName\":\"com.example.other\"}";
    private static final String OWN_AD = OTHER_AD.replace("com.example.other", "com.briledor.photolabphotoeditor");

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before each test, ahead of any activity being built.
        server.StandInServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    private static void waitMs(long ms) {
        // No real waiting; only tasks posted to run within the given span are executed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The next screen the activity started, past the system's permission dialogs. */
    private static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Intents without a component, such as the permission request, are skipped. The method
        // returns null once the queue is empty.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** The user's answer to the request, handed back as the system does. */
    private static void answer(Activity activity, int... results) {
        // The results array is read against ASKED by position, so (GRANTED, GRANTED, DENIED)
        // refuses only the camera.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ASKED)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Request code 12 is the one the splash is asserted to use when asking.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, 12), ClassParameter.from(Intent.class, data));
    }

    @Test
    public void startReachesMainActivity() throws Exception {
        AppStart.grantPermissions(app);
        // The splash reads the account name from the preferences named after the package and shows
        // it as "@ <name>.".
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("account_name", "Photo Apps").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("@ Photo Apps.", splash.appRegionView.getText().toString());

        // The move to MainActivity falls between 1900 and 2100 ms after setup: there is no screen
        // yet at 1900 ms and there is one 200 ms later.
        waitMs(1900);
        assertNull(nextScreen(splash));
        waitMs(200);
        Intent next = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSplashWaitsUntilAllThreePermissionsAreGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(12, request.requestCode);
        assertArrayEquals(ASKED, request.requestedPermissions);

        // Denied once, the camera can still be asked for, as the system tells.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answer(splash, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED);
        waitMs(3000);
        assertNull(nextScreen(splash));
        assertNotSame(request, shadowOf(splash).getLastRequestedPermission());
        assertEquals(12, shadowOf(splash).getLastRequestedPermission().requestCode);

        answer(splash, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED);
        // Once all three are granted, the usual delay of a little over two seconds is enough.
        waitMs(2100);
        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void aPermissionRefusedForGoodLetsTheSplashGoOn() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();

        // "Don't ask again": the system answers at once and would keep doing so.
        answer(splash, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED);
        // The rationale flag stays false, so the denial counts as final. No new request is made
        // and the splash moves on after the normal delay.
        assertSame(request, shadowOf(splash).getLastRequestedPermission());
        waitMs(2100);
        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void settingsSkipThisAppsOwnAdAndFallBackOnBadAnswers() {
        LayerState state = EditorState.getInstance().layerState;
        // The ad for this app's own package is dropped, leaving one entry, and the string "7" is
        // read as the number 7.
        assertTrue(ConfigLoader.parseAppSettings("{\"ads\":[" + OWN_AD + "," + OTHER_AD + "],\"photoIPSetting\":{\"countSize\":\"7\"}}"));
        assertEquals(1, state.adItems.size());
        assertEquals("com.example.other", state.adItems.get(0).packageName);
        assertEquals(7, state.photoCountLimit);

        // Without a photoIPSetting entry, the limit becomes 0.
        assertTrue(ConfigLoader.parseAppSettings("{\"ads\":[]}"));
        assertEquals(0, state.photoCountLimit);

        // Input that is not JSON returns false, resets the limit to 15 and empties the ad list.
        assertFalse(ConfigLoader.parseAppSettings("not json"));
        assertEquals(15, state.photoCountLimit);
        assertTrue(state.adItems.isEmpty());
    }

    @Test
    public void aFetchedAnswerIsCachedAndABadOneFallsBackToTheCache() throws Exception {
        LayerState state = EditorState.getInstance().layerState;
        Object[] reported = {"none"};
        AlphaCallback callback = new AlphaCallback() {
            @Override
            public void onSettingsLoaded(Object settings) {
                reported[0] = settings;
            }
        };
        String good = "{\"ads\":[" + OTHER_AD + "]}";
        // A good answer marks the state loaded and stores the raw body under PREF_APP_SETTING, and
        // the callback is not called, so "none" stays.
        new AppSettingsHandler(callback).onSuccess(200, null, good.getBytes("UTF-8"));
        assertTrue(state.loaded);
        assertEquals(good, PrefsHelper.getString2(app, "PREF_APP_SETTING", ""));
        assertEquals("none", reported[0]);

        // A body that does not parse leaves loaded and loading false. The one ad comes back from
        // the answer cached just before, and the callback receives null.
        new AppSettingsHandler(callback).onSuccess(200, null, "<html>".getBytes("UTF-8"));
        assertFalse(state.loaded);
        assertFalse(state.loading);
        assertEquals(1, state.adItems.size());
        assertNull(reported[0]);

        reported[0] = "none";
        // Set by hand so the test can show that onFailure clears it.
        state.loading = true;
        new AppSettingsHandler(callback).onFailure(500, null, null, new Exception("down"));
        assertFalse(state.loading);
        assertNull(reported[0]);
    }
}
