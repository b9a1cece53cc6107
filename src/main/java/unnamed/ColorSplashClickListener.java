/*
 * Starts the colour splash home activity from the collage home each time the tile is tapped,
 * marking the launch with a boolean extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_HomeActivity;
import com.briledor.photolabphotoeditor.Collage_HomeActivity;

/**
 * The colour splash tile: opens the colour splash module, telling it that it was opened from the
 * collage home.
 */
public class ColorSplashClickListener implements View.OnClickListener {
    public final Collage_HomeActivity activity;

    public ColorSplashClickListener(Collage_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ColorSplash_HomeActivity.class);
        // Set to true on every launch from this tile, so the receiving activity can read
        // from_collage.
        intent.putExtra("from_collage", true);
        activity.startActivity(intent);
    }
}
