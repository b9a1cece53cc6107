/*
 * On each progress change, applies the seek bar value as the text size, updating both the preview
 * view and the stored text style.
 */
package unnamed;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class TextSizeSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {

    public final TextOptionsOwner activity;

    public TextSizeSeekBarListener(TextOptionsOwner mStickerView) {
        this.activity = mStickerView;
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // fromUser is not checked, so programmatic changes resize the text as well. The same
        // integer goes to the preview and the style, which keeps them in step.
        activity.previewText.setTextSize(value);
        activity.textStyle.textSize = value;
    }
}
