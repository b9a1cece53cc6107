/*
 * FrameLayout that measures itself as a square, taking its size from the width constraint given by
 * its parent.
 */
package com.briledor.photolabphotoeditor.ColorSplash.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ColorSplash_SquaredFrameLayout extends FrameLayout {

    public ColorSplash_SquaredFrameLayout(Context context) {
        super(context);
    }

    public ColorSplash_SquaredFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ColorSplash_SquaredFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onMeasure(int i, int i2) {
        // The width spec is passed as both specs, so height gets the same constraint as width; an
        // exact width of 300px gives 300x300.
        super.onMeasure(i, i);
    }
}
