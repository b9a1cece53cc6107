// Stand-in for com.larswerkman.holocolorpicker.ValueBar (library com.larswerkman:HoloColorPicker):
// a bar that sets the brightness (HSV value) of its ColorPicker's colour, bright at the left.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class ValueBar extends ColorBar {
    public ValueBar(Context context) {
        this(context, null);
    }

    public ValueBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] gradient() {
        float hue = picker == null ? 0f : picker.hsv[0];
        float saturation = picker == null ? 1f : picker.hsv[1];
        return new int[]{Color.HSVToColor(new float[]{hue, saturation, 1f}), 0xFF000000};
    }

    @Override
    float position() {
        return picker == null ? 0f : 1f - picker.hsv[2];
    }

    @Override
    void apply(float position) {
        if (picker != null) {
            picker.hsv[2] = 1f - position;
        }
    }
}
