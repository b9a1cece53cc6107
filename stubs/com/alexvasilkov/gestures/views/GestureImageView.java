// Stand-in for com.alexvasilkov.gestures.views.GestureImageView (library
// com.alexvasilkov:gesture-views): an ImageView that zooms and pans under the fingers through its
// GestureController.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alexvasilkov.gestures.GestureController;

/**
 * Draws the image through the controller's matrix, and passes touches to the controller only while
 * the view is enabled and holds a drawable.
 */
public class GestureImageView extends ImageView {
    private final GestureController controller;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        controller = new GestureController(this);
    }

    public GestureController getController() {
        return controller;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(controller.getMatrix());
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        return controller.onTouch(event);
    }
}
