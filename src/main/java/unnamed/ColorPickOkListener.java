/*
 * Handles a confirmed colour from the wheel. It stores the colour, builds a tinted copy of the
 * greyscale image and makes the pattern paint draw with that copy.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

/**
 * The chosen custom colour: the custom brush becomes the active brush and paints the grey picture
 * tinted with that colour.
 */
public class ColorPickOkListener implements ColorPickerBuilder.OnColorPickedListener {
    public final ColorSplash_SplashActivity activity;

    public ColorPickOkListener(ColorSplash_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorPicked(DialogInterface dialog, int color) {
        activity.selectedColor = color;
        // The tint is applied to the desaturated, scaled image, so the stored shader bitmap
        // matches the picked colour.
        activity.shaderBitmap = AppState.applyTint(activity.desaturatedScaled, color);
        activity.resetPatternPaint(true);
        // The shader is set after resetPatternPaint, so the new bitmap replaces whatever shader
        // the reset leaves on the paint.
        activity.patternPaint.setShader(new BitmapShader(activity.shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // updateStrokeWidth runs only once imageMatrix exists; before that the colour and the
        // shader still change.
        if (activity.imageMatrix != null) {
            activity.updateStrokeWidth();
        }
        dialog.dismiss();
    }
}
