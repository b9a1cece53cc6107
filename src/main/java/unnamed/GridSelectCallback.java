/*
 * Runs once the interstitial completes and opens the grid selection screen from the photo editor
 * activity. The intent carries a boolean extra set to true and is started through Navigator rather
 * than directly.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.SelectionBasicGridActivity;

/** After the interstitial, opens the grid chooser over the editor; its choice comes back on resume. */
public class GridSelectCallback implements InterstitialManager.ClickCallback {
    public final PhotoEditorActivity activity;

    public GridSelectCallback(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity, SelectionBasicGridActivity.class);
        intent.putExtra("EXTRA_FROM_PHOTO_EDITOR", true);
        Navigator.navigate(activity, intent);
    }
}
