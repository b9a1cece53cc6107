// Stand-in for com.larswerkman.holocolorpicker.SVBar (library com.larswerkman:HoloColorPicker): one
// bar for saturation and value together: white to the pure hue on its left half (saturation), the
// pure hue to black on its right half (value).
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class SVBar extends ColorBar {
    public SVBar(Context context) {
        this(context, null);
    }

    public SVBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] gradient() {
        float hue = picker == null ? 0f : picker.hsv[0];
        return new int[]{0xFFFFFFFF, Color.HSVToColor(new float[]{hue, 1f, 1f}), 0xFF000000};
    }

    @Override
    float position() {
        if (picker == null) {
            return 0.5f;
        }
        return picker.hsv[2] >= 1f ? picker.hsv[1] / 2f : 1f - picker.hsv[2] / 2f;
    }

    @Override
    void apply(float position) {
        if (picker == null) {
            return;
        }
        if (position <= 0.5f) {
            picker.hsv[1] = position * 2f;
            picker.hsv[2] = 1f;
        } else {
            picker.hsv[1] = 1f;
            picker.hsv[2] = (1f - position) * 2f;
        }
    }
}
