/*
 * Sends every progress change of a discrete seek bar to the activity's picture-in-picture image
 * view, whether the user or code moved it. Touch start and stop do nothing.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class DiscreteSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public DiscreteSeekListener(PhotoInPhotoActivity action) {
        this.activity = action;
    }

    public final PhotoInPhotoActivity activity;

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        activity.pipImageView.applyProgress(value);
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }
}
