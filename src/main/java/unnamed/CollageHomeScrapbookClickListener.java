/*
 * Click listener for the scrapbook tile. Once gallery access is confirmed, it starts the scrapbook
 * screen with a flag that marks the nice-grid entry point.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.briledor.photolabphotoeditor.Collage_HomeActivity;
import com.briledor.photolabphotoeditor.activities.SelectionNiceGirdActivity;

/**
 * The scrapbook tile: once the gallery may be read, opens the scrapbook screen, as the home hub's
 * scrapbook event does.
 */
public class CollageHomeScrapbookClickListener implements View.OnClickListener {
    public final Collage_HomeActivity activity;

    public CollageHomeScrapbookClickListener(Collage_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the check returns false, no screen starts for this tap.
        if (Collage_HomeActivity.checkGalleryPermission(activity)) {
            Intent intent = new Intent(activity, SelectionNiceGirdActivity.class);
            // The key string must match the one the receiving screen looks up, or the flag is
            // lost.
            intent.putExtra("EXTRA_FROM_NICE_GRID", true);
            activity.startActivity(intent);
        }
    }
}
