/*
 * Updates share state fields on the save and share activity whenever ShareListener reports a
 * change.
 */
package unnamed;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_SaveShareImageActivity;

public class ShareStateListener implements ShareListener {
    public final ColorSplash_SaveShareImageActivity activity;

    public ShareStateListener(ColorSplash_SaveShareImageActivity saveActivity) {
        this.activity = saveActivity;
    }

    @Override
    public void onStateChanged(int number, int position) {
        // number 1 only sets shareReady and records position as lastIndex. Any other value sets
        // canShare, calls AppHelper.handleShare, and then stores position as pendingIndex.
        if (number == 1) {
            this.activity.shareReady = true;
            this.activity.lastIndex = position;
            return;
        }
        this.activity.canShare = true;
        // handleShare runs before pendingIndex is updated, so it sees the previous pendingIndex.
        AppHelper.handleShare(this.activity);
        this.activity.pendingIndex = position;
        int[] iArr = new int[2];
        this.activity.saveView.getLocationOnScreen(iArr);
        iArr[0] = iArr[0] + (this.activity.saveView.getWidth() / 2);
    }
}
