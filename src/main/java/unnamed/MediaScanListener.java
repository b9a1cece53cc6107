/*
 * Receives media scanner completion callbacks for a save-and-share screen; the handler takes no
 * action on the scanned path or URI, and the held activity is not read.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_SaveShareImageActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ColorSplash_SaveShareImageActivity activity;

    public MediaScanListener(ColorSplash_SaveShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
    }
}
