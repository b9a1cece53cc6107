/*
 * RelativeLayout with the same pressed-state overlay: a StateListDrawable built only by the
 * attribute-set constructor. It holds one color entry for state_pressed, read from SelectorOptions
 * index 0 with darker_gray as the default. drawableStateChanged copies the view's drawable state
 * into it and invalidates, and dispatchDraw then draws it over the children, sized to the view.
 * The one- and three-argument constructors leave stateDrawable null, so no overlay appears.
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
import android.widget.RelativeLayout;

import unnamed.StyleableResources;

public class RelativeLayoutFeedback extends RelativeLayout {

    public StateListDrawable stateDrawable;

    public RelativeLayoutFeedback(Context context) {
        super(context);
    }

    public RelativeLayoutFeedback(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStateDrawable(context.obtainStyledAttributes(attrs, StyleableResources.SelectorOptions,
                0, 0));

    }

    public RelativeLayoutFeedback(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public final Drawable createColorDrawable(TypedArray typedArray) {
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
            // invalidate is needed because the overlay is painted in dispatchDraw; without it the
            // new state would not show until some other redraw.
            invalidate();
        }
        super.drawableStateChanged();
    }


    @Override
    public void setPressed(boolean pressed) {
        // Do not take over the pressed state from an already pressed parent
        if (pressed && ((View) getParent()).isPressed()) {
            // Returning early leaves this view unpressed, so its overlay stays hidden while the
            // parent shows the press.
            return;
        }
        super.setPressed(pressed);
    }
}
