/*
 * Shares an image file with other apps. shareIntent builds a content URI and a send intent wrapped
 * in a chooser. sharePhoto checks the file first, then starts that chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Sends a saved picture to other apps (ACTION_SEND image/*, through the app's FileProvider). */
public class ShareHelper {
    /**
     * The FileProvider authority is the package name plus this suffix, so it must match the
     * provider declared for the app; otherwise getUriForFile throws.
     */
    public static final String AUTHORITY_SUFFIX = ".provider";
    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /** The share intent for the file, wrapped in a chooser with the title. */
    public static Intent shareIntent(Activity activity, File file, String title) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + AUTHORITY_SUFFIX, file);
        Intent send = new Intent(Intent.ACTION_SEND);
        // The type comes from the extension alone: "a.PNG" gives image/png, while ".jpg", ".webp"
        // or no extension all give image/jpeg.
        send.setType(file.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI for this share.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(send, title);
    }

    public static void sharePhoto(Activity activity, File file, String title) {
        // A null or deleted file only shows a toast, so no URI is built and no chooser opens.
        if (file == null || !file.exists()) {
            Toaster.show(activity, com.briledor.photolabphotoeditor.R.string.error_img_not_found);
            return;
        }
        activity.startActivity(shareIntent(activity, file, title));
    }
}
