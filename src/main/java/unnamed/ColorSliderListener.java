/*
 * Keeps the colour splash activity's brush size and its label in step with a size slider. The
 * width update is left until the user lets go.
 */
package unnamed;

import android.widget.SeekBar;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

/**
 * The colour brush's size slider: the progress (in dp) becomes the brush size and its label; the
 * width is applied once the drag ends.
 */
public class ColorSliderListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorSplash_SplashActivity activity;

    public ColorSliderListener(ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The floor of 1 keeps the brush above zero size even when fromProgress gives 0 or less.
        activity.colorStrokeSize = Math.max(1, AppState.fromProgress(progress));
        activity.colorProgress.setText(progress + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Runs only at the end of a touch drag, so progress set from code changes the size field
        // but not the applied width.
        activity.updateStrokeWidth();
    }
}
