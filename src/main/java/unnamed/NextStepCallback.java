package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.briledor.photolabphotoeditor.Collage_collagelib.CollageActivity;

import java.io.File;
import java.util.ArrayList;

/** After the ad of the gallery's "next": opens the collage with the picked photos, in strip order. */
public class NextStepCallback implements AdManager.ActivityResultCallback {
    public final GalleryClickListener listener;

    public NextStepCallback(GalleryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        GalleryScreen gallery = listener.gallery;
        Activity activity = gallery.getActivity();
        if (activity == null || gallery.selectedPaths.isEmpty()) {
            return;
        }
        ArrayList<String> uris = new ArrayList<>();
        for (String path : gallery.selectedPaths) {
            uris.add(Uri.fromFile(new File(path)).toString());
        }
        activity.startActivity(new Intent(activity, CollageActivity.class)
                .putStringArrayListExtra(CollageActivity.EXTRA_PHOTOS, uris));
    }
}
