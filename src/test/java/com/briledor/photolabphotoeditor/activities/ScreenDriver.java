/*
 * Provides static helpers the screen tests use to act as a user and as the host: taps, drags and
 * multi-finger touches, solid test pictures in the cache dir, and reading back the saved file.
 * Robolectric's main looper runs on a fake clock while background work runs on real threads. So
 * waitUntil both advances the looper and sleeps in real time, and every check of loaded or saved
 * output goes through it. tap first lets 500 ms of looper time pass so that consecutive taps are
 * not taken as a double tap, and savedFile relies on the app's "Saved to <path>" toast.
 */
package com.briledor.photolabphotoeditor.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.briledor.photolabphotoeditor.AppStart;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the tests of the tool screens do as a user and as the host: taps, drags, pictures, waiting. */
public final class ScreenDriver {
    /**
     * All members are static; the class is never instantiated.
     */
    private ScreenDriver() {
    }

    /** Runs the main looper, letting time pass as a user's pause would (so taps are not debounced). */
    public static void pause() {
        // idleFor moves the looper's fake clock forward by 500 ms and runs every task that falls
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Waits (running the main looper; background tasks run on their own threads) until cond holds. */
    public static void waitUntil(String what, BooleanSupplier cond) {
        // The 20 s budget is wall-clock time, because the background threads being waited for run
        // in real time.
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Each round runs 100 ms of looper time and sleeps 10 ms of real time, so callbacks
            // that background threads post get handled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs whatever was posted alongside the change that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity of that class the app started (earlier picker choosers are passed over). */
    public static Intent started(Activity screen, Class<?> cls) {
        // A one-element array, because the lambda can only capture effectively final locals but
        // must hand the intent out.
        Intent[] found = new Intent[1];
        waitUntil(cls.getSimpleName(), () -> {
            Intent next;
            // getNextStartedActivity removes each intent it returns, so intents that do not match
            // (including those with no component) are dropped for good.
            while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** From the app's start to the home hub, then taps those views; the screen they start. */
    public static <T extends Activity> ActivityController<T> fromHome(Class<T> cls, int... taps) throws Exception {
        MainActivity main = AppStart.home();
        for (int id : taps) {
            tap(main, id);
        }
        // The screen is built from the exact intent the hub started, so its extras reach it, and
        // setup() runs it to resumed.
        return Robolectric.buildActivity(cls, started(main, cls)).setup();
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing id fails with the numeric id, not with a NullPointerException.
        assertNotNull("no view " + id, view);
        tap(view);
    }

    public static void tap(View view) {
        pause();
        view.performClick();
        // idle() runs the work the click posted before the test asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drawn through the points (view pixels), then lifted. */
    static void drag(View view, float[][] points) {
        // Events share one down time and are spaced 10 ms apart. points must hold at least one
        // pair, because the first point is the DOWN and the last is reused for the UP.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, points[0][0], points[0][1], 0));
        for (int i = 1; i < points.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, points[i][0], points[i][1], 0));
        }
        float[] last = points[points.length - 1];
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + points.length * 10, MotionEvent.ACTION_UP, last[0], last[1], 0));
    }

    /** Fingers on the view at the (x, y) pairs; a finger landing or lifting is the last one. */
    public static void touch(View view, int action, float... xy) {
        // n is the number of complete (x, y) pairs; an odd trailing value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the order of the pairs (0, 1, …), so the same finger keeps the
            // same id from call to call.
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // The pointer index of the finger that lands or lifts is placed in the action's index
            // bits: with two pairs, POINTER_DOWN (5) becomes 5 | 1 << 8 = 0x105.
            action |= (n - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        long t = SystemClock.uptimeMillis();
        // Meta state, button state, device, edge flags, source and flags are all 0, and the
        // precision is 1 on both axes.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }

    /** A solid-colour picture saved as PNG, the kind a user would pick. */
    public static File picture(Context context, String name, int color, int width, int height) throws Exception {
        // ARGB_8888 keeps the colour exact, and PNG is lossless, so the quality value has no
        // effect and a decode gives back the same colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        // Files share the cache dir, so a second picture with the same name replaces the first.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The file named by the last "Saved to ..." toast, once it is there. */
    static File savedFile() {
        waitUntil("the saved toast", () -> {
            CharSequence text = ShadowToast.getTextOfLatestToast();
            return text != null && text.toString().startsWith("Saved to ");
        });
        // The path is whatever follows the "Saved to " prefix in the toast text.
        File file = new File(ShadowToast.getTextOfLatestToast().toString().substring("Saved to ".length()));
        if (!file.isFile()) {
            fail("no saved file " + file);
        }
        return file;
    }

    static Bitmap decode(File file) {
        Bitmap bitmap;
        try (java.io.InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(file))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            // IOException is rethrown as AssertionError, so callers need no throws clause and a
            // read failure still fails the test.
            throw new AssertionError(e);
        }
        // decodeStream returns null for data it cannot decode, and that is reported here with the
        // file's name.
        assertNotNull("not a picture: " + file, bitmap);
        return bitmap;
    }

    /** Whether two colours differ by at most tol in each of a, r, g, b. */
    public static boolean near(int c1, int c2, int tol) {
        // The check is per channel, alpha included: Color.GRAY (0xFF888888) against 0xFF8B8888
        // differs by 3 in red, so it passes at tol 3 and fails at tol 2.
        return Math.abs(Color.alpha(c1) - Color.alpha(c2)) <= tol && Math.abs(Color.red(c1) - Color.red(c2)) <= tol
                && Math.abs(Color.green(c1) - Color.green(c2)) <= tol && Math.abs(Color.blue(c1) - Color.blue(c2)) <= tol;
    }

    /**
     * A depth-first search that returns the first ListView in child order, or null if the tree has
     * none.
     */
    static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String hex(int c) {
        // All eight hex digits are printed, alpha first: Color.RED becomes "#FFFF0000".
        return String.format("#%08X", c);
    }
}
