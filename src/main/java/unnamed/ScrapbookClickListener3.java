package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.Collage_HomeActivity;

/**
 * The scrapbook tile: once the gallery may be read, opens the scrapbook screen.
 */
public class ScrapbookClickListener3 implements View.OnClickListener {
    public final Collage_HomeActivity activity;

    public ScrapbookClickListener3(Collage_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Collage_HomeActivity.checkGalleryPermission(activity)) {
            ConfigLoader.openEventActivity(activity, ActionEvent.ACTION_EVENT_PHOTO_SCRAPBOOK);
        }
    }
}
