package unnamed;

import android.graphics.ColorMatrixColorFilter;

import iamutkarshtiwari.github.io.ananas.editimage.view.BrightnessView;

public class BrightnessFunction implements ThrowingFunction<Float, StreamSource<ColorMatrixColorFilter>> {
    public final BrightnessView view;

    public BrightnessFunction(BrightnessView view) {
        this.view = view;
    }

    @Override
    public StreamSource<ColorMatrixColorFilter> apply(Float input) throws Exception {
        // The colour filter that lightens or darkens by the input brightness, as a one-value
        // stream; any exception propagates to the caller.
        return new JustSource<>(BrightnessView.createColorFilter(input));
    }
}
