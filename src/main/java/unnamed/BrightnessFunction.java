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
        // Passes the stored view and the input straight to BrightnessView.a; any exception
        // propagates to the caller.
        return BrightnessView.a(this.view, input);
    }
}
