/*
 * Sign-in state comes from whether preferences hold a user profile, and checkPermission turns that
 * into a yes or a toast. The share helpers only show toasts. onImagePicked records the picked file
 * in AppState.pendingFile for the later save.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_SaveShareImageActivity;
import com.briledor.photolabphotoeditor.R;

import java.io.File;

/** The social account as the colour splash screens see it, and what they do around sharing. */
public class AppHelper {

    /** The signed-in user (see UserPreferences), or null. */
    public static UserProfile getUserProfile(Context context) {
        return UserPreferences.getUserProfile(context);
    }

    public static boolean isLoggedIn(Context context) {
        return getUserProfile(context) != null;
    }

    /** Uploading needs a signed-in user; otherwise the user is told to sign in first. */
    public static boolean checkPermission(Activity activity) {
        if (isLoggedIn(activity)) {
            return true;
        }
        Toast.makeText(activity, activity.getString(R.string.text_sign_in_first), Toast.LENGTH_LONG).show();
        return false;
    }

    /** After a private upload (called from the upload's thread): tells the user it is saved. */
    public static void handleShare(ColorSplash_SaveShareImageActivity activity) {
        // Toasts must be shown from the UI thread, so the message is posted through runOnUiThread;
        // a Toast made directly on the upload thread would throw.
        activity.runOnUiThread(new ToastRunnable(activity, R.string.text_saved_privately));
    }

    /** The picture was uploaded privately already: the user is told so instead of a second upload. */
    public static void prepareShare(ColorSplash_SaveShareImageActivity activity) {
        Toast.makeText(activity, activity.getString(R.string.text_saved_privately_already), Toast.LENGTH_LONG).show();
    }

    /** The editor's photo was picked from the given file: it is the one waiting to be saved. */
    public static void onImagePicked(ColorSplash_EditorMainPhoto activity, String imagePath) {
        // Only the path is recorded; the file is neither checked nor opened here.
        AppState.pendingFile = new File(imagePath);
    }

    /** A screen about to start itself again does so without a transition. */
    public static void beforeRestart(Activity activity) {
        // The flag goes onto the screen's current intent, so only a restart that reuses
        // getIntent() runs without animation. An intent built afresh is unaffected.
        activity.getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /** Shows a message on the main thread. */
    public static final class ToastRunnable implements Runnable {
        public final Activity activity;
        public final int messageId;

        public ToastRunnable(Activity activity, int messageId) {
            this.activity = activity;
            this.messageId = messageId;
        }

        @Override
        public void run() {
            Toast.makeText(activity, activity.getString(messageId), Toast.LENGTH_LONG).show();
        }
    }
}
