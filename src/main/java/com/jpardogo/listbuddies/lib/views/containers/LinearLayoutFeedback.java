/*
 * LinearLayout whose pressed state shows as a color overlay painted above its children. The
 * overlay exists only when the view is inflated with attributes. The two-argument constructor
 * builds a StateListDrawable with one entry for state_pressed, colored from SelectorOptions index
 * 0. Without it stateDrawable stays null and every hook skips the overlay. State changes are
 * pushed into the drawable and trigger a redraw, and dispatchDraw paints it across the full view.
 */
package com.jpardogo.listbuddies.lib.views.containers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.StyleableResources;

public class LinearLayoutFeedback extends LinearLayout {

    public StateListDrawable stateDrawable;

    public LinearLayoutFeedback(Context context) {
        super(context);
    }

    public LinearLayoutFeedback(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStateDrawable(context.obtainStyledAttributes(attrs, StyleableResources.SelectorOptions,
                0, 0));
    }

    public LinearLayoutFeedback(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final Drawable createColorDrawable(TypedArray typedArray) {
        return new ColorDrawable(typedArray.getColor(
                0, getResources().getColor(android.R.color.darker_gray))
        );
    }

    public final void initStateDrawable(TypedArray typedArray) {
        // Only state_pressed has an entry, so in any other state the list selects nothing and no
        // overlay is drawn.
        stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, createColorDrawable(typedArray));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (null != stateDrawable) {
            stateDrawable.setBounds(0, 0, getWidth(), getHeight());
            stateDrawable.draw(canvas);
        }
    }

    @Override
    public void drawableStateChanged() {
        if (null != stateDrawable) {
            stateDrawable.setState(getDrawableState());
            invalidate();
        }
        super.drawableStateChanged();
    }


    @Override
    public void setPressed(boolean pressed) {
        // Do not take over the pressed state from an already pressed parent
        if (pressed && ((View) getParent()).isPressed()) {
            return;
        }
        super.setPressed(pressed);
    }
}
