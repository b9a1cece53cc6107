/*
 * Connects the color-splash stroke seek bar to the activity's brush size. Each move sets
 * customStrokeSize from the progress and shows the raw progress as text. Releasing the thumb
 * applies the new width through updateStrokeWidth.
 */
package unnamed;

import android.widget.SeekBar;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

public class SplashSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ColorSplash_SplashActivity activity;

    public SplashSeekListener(final ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress,
                                  final boolean fromUser) {
        activity.customStrokeSize = AppState.fromProgress(progress);
        // If the conversion gives a size of 0 or less, it is replaced by 1.
        activity.customStrokeSize = (activity.customStrokeSize <= 0) ? 1
                : activity.customStrokeSize;
        activity.customColorProgress.setText(progress + "");
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        // Nothing to do
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        activity.updateStrokeWidth();
    }
}
