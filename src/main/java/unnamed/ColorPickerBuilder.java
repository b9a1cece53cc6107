/*
 * Wraps a platform AlertDialog.Builder around a ColorPickerView so both can be set up through one
 * chain of calls. The constructor puts the wheel view into the dialog at once, so each later
 * setter only changes the builder or the wheel. The setters can be called in any order, and each
 * returns this. The ok button reads the wheel's colour only when it is pressed, and build turns
 * the builder into a dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

/** Builds the colour wheel dialog: title, first colour, wheel look, and the ok and cancel buttons. */
public class ColorPickerBuilder {
    /** Told the wheel's colour when the dialog's ok button is pressed. */
    public interface OnColorPickedListener {
        void onColorPicked(DialogInterface dialog, int color);
    }

    /**
     * Both are public, so callers can reach settings that this class does not wrap.
     */
    public final AlertDialog.Builder builder;
    public final ColorPickerView pickerView;

    public ColorPickerBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
        builder.setView(pickerView);
    }

    public static ColorPickerBuilder create(Context context) {
        return new ColorPickerBuilder(context);
    }

    public ColorPickerBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerBuilder setInitialColor(int color) {
        pickerView.setInitialColor(color);
        return this;
    }

    public ColorPickerBuilder setRenderer(ColorPickerView.WHEEL_TYPE type) {
        pickerView.setRenderer(type);
        return this;
    }

    public ColorPickerBuilder setDensity(int density) {
        pickerView.setDensity(density);
        return this;
    }

    public ColorPickerBuilder setOnColorChangedListener(ColorPickerView.OnColorChangedListener listener) {
        pickerView.setOnColorChangedListener(listener);
        return this;
    }

    /**
     * The colour is read from the wheel at click time, so wheel changes made after this call still
     * count. The listener is called without a null check, so it must not be null.
     */
    public ColorPickerBuilder setPositiveButton(String text, final OnColorPickedListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onColorPicked(dialog, pickerView.getSelectedColor());
            }
        });
        return this;
    }

    public ColorPickerBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
