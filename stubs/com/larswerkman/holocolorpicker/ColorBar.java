// Part of the stand-in for the bars of com.larswerkman.holocolorpicker (library
// com.larswerkman:HoloColorPicker): a horizontal bar with a handle, drawn as a gradient, that edits
// one part (0..1) of the colour of the ColorPicker it is added to.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

abstract class ColorBar extends View {
    ColorPicker picker;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float density;

    ColorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(0xFF000000);
    }

    /** The colours from the left to the right end of the bar for the picker's current colour. */
    abstract int[] gradient();

    /** Where the handle stands now, 0 at the left and 1 at the right. */
    abstract float position();

    /** Applies the position the user moved the handle to. */
    abstract void apply(float position);

    private float radius() {
        return 12 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always laid out as a horizontal bar here, whereas the library's bars can also stand
        // vertically through their bar_orientation_horizontal attribute.
        int height = (int) (2 * radius() + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize((int) (200 * density), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + radius();
        float right = getWidth() - getPaddingRight() - radius();
        float cy = getHeight() / 2f;
        if (right <= left) {
            return;
        }
        barPaint.setShader(new LinearGradient(left, 0, right, 0, gradient(), null, Shader.TileMode.CLAMP));
        canvas.drawRect(left, cy - 3 * density, right, cy + 3 * density, barPaint);
        float x = left + position() * (right - left);
        handlePaint.setColor(picker == null ? 0xFFFFFFFF : picker.getColor() | 0xFF000000);
        canvas.drawCircle(x, cy, radius(), handlePaint);
        canvas.drawCircle(x, cy, radius(), ringPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
            }
            float left = getPaddingLeft() + radius();
            float right = getWidth() - getPaddingRight() - radius();
            float position = right <= left ? 0f : (event.getX() - left) / (right - left);
            apply(Math.max(0f, Math.min(1f, position)));
            if (picker != null) {
                picker.onBarChanged();
            }
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
