/*
 * Reacts to seek bar movement by posting an ImageBitmapSetter, built from this listener and the
 * new progress value, to the activity's background image view. The touch start and stop callbacks
 * do nothing.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class BlurSeekListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final PhotoSquareActivity activity;

    public BlurSeekListener(PhotoSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int progress, boolean z) {
        // Posting queues the work on the view's message queue instead of running it inside the
        // seek bar callback.
        activity.ivImageBackground.post(new ImageBitmapSetter(this, progress));
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {
    }
}
