/*
 * Ad click callback for a photo square screen; onComplete is empty, so finishing the ad triggers
 * nothing.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

public class FrameToolAdListener implements InterstitialManager.ClickCallback {
    public final PhotoSquareActivity activity;

    public FrameToolAdListener(PhotoSquareActivity photoSquareActivity) {
        this.activity = photoSquareActivity;

    }

    @Override
    public void onComplete() {
    }
}
