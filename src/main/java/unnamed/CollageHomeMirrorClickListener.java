/*
 * Click listener for the mirror tile. Once gallery access is confirmed, it starts
 * CollageMainActivity with a status extra that selects mirror mode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.briledor.photolabphotoeditor.Collage_HomeActivity;
import com.briledor.photolabphotoeditor.Collage_activities.CollageMainActivity;

/**
 * The mirror tile: once the gallery may be read, opens the collage screen in its mirror status (3).
 */
public class CollageHomeMirrorClickListener implements View.OnClickListener {
    public final Collage_HomeActivity activity;

    public CollageHomeMirrorClickListener(Collage_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When checkGalleryPermission returns false, this click does nothing more.
        if (Collage_HomeActivity.checkGalleryPermission(activity)) {
            Intent intent = new Intent(activity, CollageMainActivity.class);
            // The key "status" and the STATUS_MIRROR value must match what CollageMainActivity
            // reads.
            intent.putExtra("status", CollageMainActivity.STATUS_MIRROR);
            activity.startActivity(intent);
        }
    }
}
