// Stand-in for com.larswerkman.holocolorpicker.SaturationBar (library
// com.larswerkman:HoloColorPicker): a bar that sets the saturation of its ColorPicker's colour.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class SaturationBar extends ColorBar {
    public SaturationBar(Context context) {
        this(context, null);
    }

    public SaturationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] gradient() {
        float hue = picker == null ? 0f : picker.hsv[0];
        float value = picker == null ? 1f : picker.hsv[2];
        return new int[]{Color.HSVToColor(new float[]{hue, 0f, value}), Color.HSVToColor(new float[]{hue, 1f, value})};
    }

    @Override
    float position() {
        return picker == null ? 1f : picker.hsv[1];
    }

    @Override
    void apply(float position) {
        if (picker != null) {
            picker.hsv[1] = position;
        }
    }
}
