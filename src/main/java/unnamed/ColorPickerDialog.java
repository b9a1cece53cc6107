/*
 * Builds an OK/Cancel dialog around a colour-selector layout and ties the picker wheel to its SV,
 * opacity, saturation and value bars, all starting on the given colour. The stored listener is not
 * called here. ColorPickerDialogCallback is built with this instance and so can reach the listener
 * and the picker fields. Call show() to display the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;
import com.briledor.photolabphotoeditor.R;

/**
 * Wraps a DialogBuilder holding a ColorPicker with its four bars; the listener is stored for the
 * callback, which receives this instance.
 */
public class ColorPickerDialog {
    public ColorSelectListener listener;
    public DialogBuilder dialog;
    public ColorPicker colorPicker;

    @SuppressLint("ResourceType")
    public ColorPickerDialog(Context context, int color, ColorSelectListener listener) {
        this.listener = listener;
        DialogBuilder.Builder dialogBuilder = new DialogBuilder.Builder(context);
        dialogBuilder.customView(R.layout.dialog_color_selector, true);
        dialogBuilder.positiveText(android.R.string.ok);
        dialogBuilder.negativeText(android.R.string.cancel);
        // The callback gets this instance, so it can read colorPicker and listener after
        // construction.
        dialogBuilder.callback(new ColorPickerDialogCallback(this));
        dialog = dialogBuilder.build();

        // Views are looked up only after build(), because the custom view comes from the built
        // dialog. If the picker id were missing, colorPicker would be null and the addXBar calls
        // below would throw.
        View view = dialog.getCustomView();
        colorPicker = view.findViewById(R.id.picker);
        OpacityBar opacityBar = view.findViewById(R.id.opacitybar);
        SaturationBar saturationBar = view.findViewById(R.id.saturationbar);
        ValueBar valueBar = view.findViewById(R.id.valuebar);
        SVBar sBar = view.findViewById(R.id.svbar);


        // Attaches each bar to the picker so that they all act on the one colour shown in the
        // wheel.
        colorPicker.addSVBar(sBar);
        colorPicker.addOpacityBar(opacityBar);
        colorPicker.addSaturationBar(saturationBar);
        colorPicker.addValueBar(valueBar);

        // The old and new centre colours are given the same value, so the centre starts out
        // showing no change from the colour passed in.
        colorPicker.setColor(color);
        colorPicker.setOldCenterColor(color);
        colorPicker.setNewCenterColor(color);
    }

    public void show() {
        dialog.show();
    }

    public interface ColorSelectListener {
        void onColorSelected(int color);
    }
}
