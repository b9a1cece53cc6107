/*
 * When the interstitial step completes, builds an intent for SelectionStickerActivity with
 * EXTRA_FROM_PHOTO_EDITOR set to true and starts it through Navigator.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionStickerActivity;

/** After the interstitial, opens the sticker chooser over the editor; its choice comes back on resume. */
public class StickerSelectCallback implements InterstitialManager.ClickCallback {
    public final PhotoEditorActivity activity;

    public StickerSelectCallback(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity, SelectionStickerActivity.class);
        intent.putExtra("EXTRA_FROM_PHOTO_EDITOR", true);
        Navigator.navigate(activity, intent);
    }
}
