/*
 * Two static helpers: one cleans server values for display, the other opens a share chooser for an
 * image.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Text of the social screens as shown to the user, and sending a picture to other apps. */
public class TextFormatter {

    /** A name from the server for display: "" for a missing one (null or "null"), else trimmed. */
    public static String format(Object value) {
        // null gives "", "null" gives "", and "  abc " gives "abc"; the check runs before
        // trimming, so " null " gives "null".
        if (value == null || "null".equals(value.toString())) {
            return "";
        }
        return value.toString().trim();
    }

    /** Offers the picture at the content URI to the apps that take an image. */
    public static void shareImage(Uri uri, Activity activity) {
        // A null URI returns silently, with no chooser.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the app that is chosen open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(com.briledor.photolabphotoeditor.R.string.text_select)));
    }
}
