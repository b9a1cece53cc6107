// Stand-in for com.larswerkman.holocolorpicker.OpacityBar (library
// com.larswerkman:HoloColorPicker): a bar that sets the alpha of its ColorPicker's colour.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class OpacityBar extends ColorBar {
    public OpacityBar(Context context) {
        this(context, null);
    }

    public OpacityBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] gradient() {
        int rgb = picker == null ? 0xFFFFFF : Color.HSVToColor(picker.hsv) & 0xFFFFFF;
        return new int[]{rgb, 0xFF000000 | rgb};
    }

    @Override
    float position() {
        return picker == null ? 1f : picker.alpha / 255f;
    }

    @Override
    void apply(float position) {
        if (picker != null) {
            picker.alpha = Math.round(position * 255);
        }
    }
}
