/*
 * Turns seek-bar progress into a signed brightness value and pushes it to the editor's brightness
 * panel.
 */
package unnamed;

import android.widget.SeekBar;

public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final BrightnessEditor editor;

    public BrightnessSeekListener(BrightnessEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Centres the range on zero. With max 200, progress 150 gives 50, which sets brightness
        // 5.0, and progress 0 gives -10.0. The max is halved with integer division first.
        int brightnessProgress = progress - seekBar.getMax() / 2;

        editor.host.brightnessPanel.setBright(brightnessProgress / 10f);
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
