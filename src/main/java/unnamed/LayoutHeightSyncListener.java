/*
 * One-shot layout listener that detaches itself from the owner's photoView on the first change it
 * receives and sets that view's layout height.
 */
package unnamed;

import android.view.View;

public class LayoutHeightSyncListener implements View.OnLayoutChangeListener {
    public final SaveDialog owner;

    public LayoutHeightSyncListener(SaveDialog owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.owner.photoView.removeOnLayoutChangeListener(this);
        // The new height is bottom minus top: top 100 and bottom 900 give 800 pixels.
        this.owner.photoView.getLayoutParams().height = bottom - top;
    }
}
