/*
 * Helpers that drive the colour splash screens under Robolectric as a user and the device would.
 * fresh() resets the permissions, the preferences and the static bitmap and selection fields these
 * screens share. launch() builds an activity through setup and drains the main looper, and
 * follow() turns the next started intent into a live activity. home(), tapDrawer() and pick()
 * chain follow() to walk from the app's start to the screen under test. The main looper only runs
 * when told to, so every step that posts work is followed by idle() or waitFor(). Static fields
 * keep their values between tests, so fresh() should come first in each test.
 */
package com.briledor.photolabphotoeditor.ColorSplash;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.briledor.photolabphotoeditor.AppStart;
import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;
import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppState;
import unnamed.BitmapStore;
import unnamed.UserPreferences;

/** What the colour splash tests do as the user and the device would (not a test itself). */
final class SplashScreens {
    private SplashScreens() {
    }

    /** A fresh start: the web hosts run, the app may read pictures, nobody is signed in. */
    static Application fresh() {
        // Started before any screen exists, so work the screens start later finds the hosts
        // already answering.
        server.StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front, so screens that read pictures do not stop
        // at a permission request.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // commit() writes synchronously, so the cleared preferences are in place before any screen
        // reads them.
        UserPreferences.prefs(app).edit().clear().commit();
        // These static fields keep their values from one test to the next in the same run, so
        // every shared bitmap, path and flag is reset by hand.
        BitmapStore.current = null;
        BitmapStore.stored = null;
        BitmapStore.imagePath = null;
        AppState.resultBitmap = null;
        AppState.sourceBitmap = null;
        AppState.restarted = false;
        ColorSplash_HomeActivity.placeholderText = "";
        ColorSplash_SplashActivity.selectedFilter = 0;
        ColorSplash_ShapeSplashActivity.selectedPosition = -1;
        return app;
    }

    /** Signs the user in as the sign-in would have saved them. */
    static void signIn(Context context, int userId, String name, String key) {
        // Writes the same keys the screens read, with the gender always "female"; commit() makes
        // them visible before the next screen launches.
        UserPreferences.prefs(context).edit().putInt("user_id", userId).putString("user_name", name)
                .putString("user_key", key).putString("gender", "female").commit();
    }

    /**
     * setup() takes the activity through create, start and resume with the given intent, and
     * idle() then runs what those callbacks posted before the caller looks at it.
     */
    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity the given one started, shown as Android would. */
    static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity() removes the intent from the shadow's queue, so each call moves
        // exactly one screen along.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        // The class comes from the intent's component name, so an implicit intent with no
        // component makes this throw rather than launch.
        return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The colour splash home as a user opens it from the app's start: the home hub's tools menu, its
     *  splash command; the home restarts once on its first resume. */
    static ColorSplash_HomeActivity home() throws Exception {
        MainActivity main = AppStart.home();
        for (int id : new int[]{R.id.ivFloatAction, R.id.command_splash}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // past the click debounce
            main.findViewById(id).performClick();
        }
        // The first follow launches the screen main started; that home starts itself again on its
        // first resume, so the second follow launches the restarted copy, which is the one
        // returned.
        return (ColorSplash_HomeActivity) follow(follow(main));
    }

    /** Taps the drawer's row of the menu item and returns the screen it opens (null if none). */
    static Activity tapDrawer(ColorSplash_HomeActivity home, int itemId) throws Exception {
        java.util.ArrayList<android.view.View> rows = new java.util.ArrayList<>();
        // Collects the views showing the menu item's title; rows.get(0) throws if none shows it,
        // and clicking its parent clicks the whole drawer row.
        home.navigationView.findViewsWithText(rows, home.navigationView.getMenu().findItem(itemId).getTitle(), android.view.View.FIND_VIEWS_WITH_TEXT);
        ((android.view.View) rows.get(0).getParent()).performClick();
        // peek rather than get leaves the intent queued for follow() to consume; an intent without
        // a component gives null instead of a launch.
        Intent next = shadowOf(home).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : follow(home);
    }

    /** Answers the home's photo pick with a picture made here; returns the screen that follows. */
    static Activity pick(Activity home) throws Exception {
        // Takes the pick request off the queue and answers it with RESULT_OK and a file Uri, as
        // the system picker would.
        Intent pick = shadowOf(home).getNextStartedActivity();
        File picture = AppStart.makePicture(home, "splash_pick.jpg");
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Runs the result handling before following, since the next screen is only started from
        // there.
        idle();
        return follow(home);
    }

    /**
     * Advancing the clock by 100 ms runs delayed posts that fall due, then idle() runs anything
     * they queued for now.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work and the server answer). */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper 100 ms and sleeps 10 ms of real time so background
        // threads can progress: 500 rounds is about 5 s of real waiting and 50 s of looper time.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        // Gives false on timeout instead of failing, so the caller decides what to assert.
        return false;
    }

    /** The picture has colour here: the blue or the yellow of makePicture. */
    static boolean coloured(Bitmap bitmap, int x, int y) {
        int p = bitmap.getPixel(x, y);
        // Grey pixels have near-equal red and blue, while pure blue (0,0,255) gives 255 and yellow
        // (255,255,0) gives 255, both well over 80.
        return Math.abs(Color.red(p) - Color.blue(p)) > 80;
    }

    static boolean grey(Bitmap bitmap, int x, int y) {
        int p = bitmap.getPixel(x, y);
        // Every channel must sit within 15 of its neighbour, so (120,128,125) counts as grey while
        // (255,255,0) fails on green against blue.
        return Math.abs(Color.red(p) - Color.green(p)) < 16 && Math.abs(Color.green(p) - Color.blue(p)) < 16;
    }
}
