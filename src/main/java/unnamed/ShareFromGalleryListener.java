/*
 * When the interstitial completes, opens the share screen for the saved image at the holder's
 * position and passes that image's file path.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_ShareFromGalleryActivity;

public class ShareFromGalleryListener implements InterstitialManager.ClickCallback {
    public final SavedImagesHolder holder;

    public ShareFromGalleryListener(SavedImagesHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete() {
        // The position is read when onComplete runs, not when the listener is built. List changes
        // in between change which image is shared, and an out-of-range position throws.
        String filepath = holder.activity.savedImages.get(holder.position).getPath();
        Intent intent = new Intent(holder.activity.context, ColorSplash_ShareFromGalleryActivity.class);
        intent.putExtra("savedImagePath", filepath);
        holder.activity.context.startActivity(intent);
    }
}
