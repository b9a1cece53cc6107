/*
 * Finishes the picker activity with RESULT_OK once the ad manager reports completion. The chosen
 * file is passed back both as a file Uri in the data and as a path extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/** After the interstitial: hands the chosen picture back to the screen that opened the picker. */
public class ImageOpenCallback implements AdManager.ActivityResultCallback {
    /**
     * The key under which the caller reads the path back.
     */
    public static final String EXTRA_PATH = "path";

    public final ImageSelectFragment fragment;
    public final String path;

    public ImageOpenCallback(ImageSelectFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onComplete() {
        Activity activity = fragment.activity;
        // The activity may be gone or closing by the time this fires; in that case the result is
        // dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent data = new Intent();
        data.setData(Uri.fromFile(new File(path)));
        data.putExtra(EXTRA_PATH, path);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
