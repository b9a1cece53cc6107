/*
 * start() launches an activity, idles the main looper, saves a PNG of the window, and follows the
 * next explicit intent. Photo-pick intents that have no component are answered in place until
 * something explicit is started. The walk stops when nothing is started, when a non-pick implicit
 * intent is started, or when the step bound is reached. home, grantPermissions, launch and
 * makePicture are static so other tests can reuse them. Each launch replaces the shared static
 * launched. GraphicsMode NATIVE makes view drawing produce real pixels in the snapshots.
 */
package com.briledor.photolabphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start: runs the app as a device would, under Robolectric, and writes each screen it reaches to
 * target/screens/NN-Activity.png. {@code mvn -q test -Dtest=AppStart} starts the launcher;
 * {@code -Dactivity=.activities.MainActivity} starts one screen; {@code -Dsteps=N} bounds how many
 * started activities are followed. It does the host's part: grants the permissions the manifest asks
 * for, mounts shared storage, and answers a photo pick with a picture it makes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        server.StandInServer.start(); // the app's web hosts, on 127.0.0.1 (stubs/server)
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the manifest requests is granted before launch, so the app's permission
        // checks pass without a prompt.
        grantPermissions(app);
        // Storage is reported as mounted, so code that checks the storage state before using it
        // takes its normal path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The screens go under the working directory; mkdirs is harmless if the folder already
        // exists.
        File out = new File(System.getProperty("user.dir"), "target/screens");
        out.mkdirs();

        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // getLaunchIntentForPackage returns null when there is no launcher activity; launch
            // would then fail on getComponent.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            // A leading dot is resolved against the package name: .activities.MainActivity becomes
            // <package>.activities.MainActivity, and a full class name is used as given.
            String cls = name.startsWith(".") ? app.getPackageName() + name : name;
            intent = new Intent().setComponent(new ComponentName(app, cls));
        }
        // The default is 3 when the property is unset or is not an integer; with 3, up to four
        // screens are saved, indices 0 to 3.
        int steps = Integer.getInteger("steps", 3);
        Activity activity = launch(intent);
        for (int i = 0; activity != null; i++) {
            idle();
            // For example, the first screen of a MainActivity run is written as
            // 00-MainActivity.png.
            snap(activity, new File(out, String.format("%02d-%s.png", i, activity.getClass().getSimpleName())));
            // The check comes after the snapshot, so the screen at the bound is still saved.
            if (i >= steps) break;
            Intent next = nextStarted(activity);
            // An implicit pick is answered and the looper idled, so the activity can react with
            // its next start; several picks in a row are answered one after another.
            while (next != null && next.getComponent() == null && isPick(next)) {
                answerPick(activity, next);
                idle();
                // After an answer the queue is read once without waiting, unlike nextStarted.
                next = shadowOf(activity).getNextStartedActivity();
            }
            // launch needs an explicit component, so an implicit intent that is not a pick, such
            // as a share, ends the walk.
            if (next == null || next.getComponent() == null) break;
            activity = launch(next);
        }
    }

    /** The start as far as the home hub, as a user gets there: the launcher, its 2 s wait, then MainActivity. */
    public static com.briledor.photolabphotoeditor.activities.MainActivity home() throws Exception {
        server.StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        grantPermissions(app);
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Moves the main looper's clock 2100 ms, just past the launcher's 2 s wait, so its delayed
        // start of the next activity runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Throws ClassCastException if the launcher started any activity other than MainActivity.
        return (com.briledor.photolabphotoeditor.activities.MainActivity) launch(shadowOf(splash).getNextStartedActivity());
    }

    public static void grantPermissions(Application app) throws Exception {
        // GET_PERMISSIONS fills requestedPermissions from the manifest; the field is null when the
        // manifest requests none, hence the check below.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
    }

    /** The lifecycle of the activity launch() started last, so a test can leave it and come back as the host does. */
    public static ActivityController<? extends Activity> launched;

    public static Activity launch(Intent intent) throws Exception {
        // The class comes from the intent's explicit component, so an implicit intent throws
        // NullPointerException here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        launched = Robolectric.buildActivity(cls, intent);
        // setup takes the activity through create, start, post-create, resume and visible before
        // it is returned.
        launched.setup();
        return launched.get();
    }

    /** The next activity started, waiting up to 8 s of real time for work on real threads (a progress splash). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Up to 40 polls, 200 ms apart, which is 8 s of real sleep; the looper is idled each time
        // so work that other threads post to it gets run.
        for (int i = 0; next == null && i < 40; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static void idle() {
        // 20 slices of 500 ms move the main looper's clock by 10 s, running every task that falls
        // due in that time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    static boolean isPick(Intent intent) {
        // A camera capture is treated like a gallery pick and gets the same kind of answer.
        return Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction())
                || MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction());
    }

    /** The host's part of a photo pick: a picture made here, handed back as the pick's result. */
    static void answerPick(Activity activity, Intent pick) throws Exception {
        File picture = makePicture(activity, "picked.jpg");
        Intent data = new Intent().setData(Uri.fromFile(picture));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, data);
    }

    /**
     * Draws a 320x240 JPEG, a filled background with a circle of radius 80 centred at (160, 120),
     * at quality 90; an existing file with the same name is overwritten.
     */
    public static File makePicture(android.content.Context context, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 120, 200));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(240, 200, 40));
        canvas.drawCircle(160, 120, 80, paint);
        // The external cache is used when there is one, otherwise the internal cache.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static void snap(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // If the decor view reports zero size, 320x470 is used, matching the Config qualifiers,
        // because a bitmap needs positive sides.
        int w = decor.getWidth() > 0 ? decor.getWidth() : 320;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
