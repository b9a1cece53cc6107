/*
 * All state is static, so every screen in the process sees the same bitmaps and paths. getBitmap
 * falls back from the current picture to the stored one, which getStoredBitmap loads lazily from a
 * PNG in the app's files dir. storeBitmap sets the in-memory copy and either rewrites or deletes
 * that file. The how-to flag is kept in the private colorsplash preferences under info_shown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hands the picture from one colour splash screen to the next: the current picture (what the
 * editor shows and the splash screens start from) and the stored one (a screen's result, which the
 * editor loads when it is opened again). The stored picture is also written to the app's files, so
 * it outlives the screens.
 */
public class BitmapStore {
    public static final String STORED_FILE = "colorsplash_stored.png";
    public static final String PREFS = "colorsplash";

    /** The photo the editor was opened with. */
    public static String imagePath;
    /** The editor's working file. */
    public static File sourceFile;

    /**
     * Memory only: never written to disk, so it is gone when the process ends.
     */
    public static Bitmap current;
    public static Bitmap stored;

    public static void setBitmap(Bitmap bitmap) {
        current = bitmap;
    }

    public static void setBitmap(Context context, Bitmap bitmap) {
        setBitmap(bitmap);
    }

    /** The current picture; the stored one when there is none. */
    public static Bitmap getBitmap(Context context) {
        return current != null ? current : getStoredBitmap(context);
    }

    /** The picture to save or share: the same as getBitmap. */
    public static Bitmap loadBitmap(Context context) {
        return getBitmap(context);
    }

    /** Keeps the bitmap as the stored picture and writes it to the app's files; null forgets it. */
    public static void storeBitmap(Context context, Bitmap bitmap) {
        stored = bitmap;
        // getStoredBitmap reads this same file name, so changing STORED_FILE moves both.
        File file = new File(context.getFilesDir(), STORED_FILE);
        // A null bitmap also deletes the file, so a later getStoredBitmap finds nothing and
        // returns null.
        if (bitmap == null) {
            file.delete();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect. A failed write only prints the
            // stack trace, and the in-memory copy is still set.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The stored picture, read back from the app's files when it is not in memory. */
    public static Bitmap getStoredBitmap(Context context) {
        // The disk is read only while stored is null; a file that fails to decode leaves it null,
        // so the next call tries again.
        if (stored == null) {
            File file = new File(context.getFilesDir(), STORED_FILE);
            if (file.isFile()) {
                stored = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        }
        return stored;
    }

    /** A screen's result: stored for the editor to load. */
    public static void save(Context context, Bitmap bitmap) {
        storeBitmap(context, bitmap);
    }

    /** A copy of a screen's result becomes the current picture. */
    public static void saveCopy(Context context, Bitmap bitmap) {
        // The copy is immutable ARGB_8888, so later edits to the screen's own bitmap leave the
        // current picture unchanged.
        setBitmap(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public static void saveBitmap(Context context, Bitmap bitmap) {
        storeBitmap(context, bitmap);
    }

    /** Whether the splash screen's how-to dialog was seen; null before the first visit. */
    public static SplashInfo getDetails(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing key means the dialog has never been recorded, so callers must handle null.
        if (!prefs.contains("info_shown")) {
            return null;
        }
        SplashInfo info = new SplashInfo();
        info.infoShown = prefs.getBoolean("info_shown", false);
        return info;
    }

    public static void setDetails(SplashInfo info, Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("info_shown", info.infoShown).apply();
    }
}
