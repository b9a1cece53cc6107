/*
 * FrameLayout that paints a pressed-state overlay over its children. Only the attribute-set
 * constructor builds the overlay, taking its color from index 0 of
 * StyleableResources.SelectorOptions. The other constructors leave stateDrawable null, and the
 * drawing and state hooks then skip it. drawableStateChanged feeds the view's state into the
 * StateListDrawable, which has a drawable only for the pressed state, and dispatchDraw paints it
 * at the current size.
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
import android.widget.FrameLayout;

import unnamed.StyleableResources;

/**
 * Extension of framelayout that supports the pressed state.
 */
public class FrameLayoutFeedback extends FrameLayout {

    public StateListDrawable stateDrawable;

    public FrameLayoutFeedback(Context context) {
        super(context);
    }

    public FrameLayoutFeedback(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStateDrawable(context.obtainStyledAttributes(attrs, StyleableResources.SelectorOptions,
                0, 0));
    }

    public FrameLayoutFeedback(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final Drawable createColorDrawable(TypedArray typedArray) {
        // Falls back to the platform darker_gray when the attribute is not set.
        return new ColorDrawable(typedArray.getColor(
                        0, getResources().getColor(android.R.color.darker_gray))
        );
    }

    public final void initStateDrawable(TypedArray typedArray) {
        stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, createColorDrawable(typedArray));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children draw first so the overlay covers them; bounds are reset on each pass so the
        // overlay follows size changes.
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
