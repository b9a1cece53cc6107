// Stand-in for com.flask.colorpicker.ColorPickerView (library com.github.QuadFlask:colorpicker): a
// colour wheel drawn as rings of dots (hue around, saturation outwards); FLOWER draws the dots
// growing towards the rim, CIRCLE all alike. A touch picks the nearest dot's colour.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws density rings of dots, ring k lying k·r/density from the centre, where r is half the
 * smaller padded side; ring 0 is one dot and ring k has (int)(2πk) dots, so ring 1 has 6. Each
 * dot's hue is its angle, its saturation is k/(density-1), and its value is the set lightness. A
 * touch snaps to the nearest ring, capped at the outermost, but keeps the finger's exact angle
 * rather than a drawn dot's. It marks that spot and calls the listener only when the colour
 * changes. setInitialColor takes the lightness from the colour and clears the mark. The view
 * measures square unless its height is exact.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    /** Told the colour under the finger each time it changes. */
    public interface OnColorChangedListener {
        void onColorChanged(int selectedColor);
    }

    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10;
    private float lightness = 1f;
    private int selectedColor = 0xFFFFFFFF;
    private float selectedX = Float.NaN;
    private float selectedY = Float.NaN;
    private OnColorChangedListener listener;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFF000000);
    }

    public void setRenderer(WHEEL_TYPE type) {
        wheelType = type;
        invalidate();
    }

    public WHEEL_TYPE getRenderer() {
        return wheelType;
    }

    /** Number of rings of dots, 2 or more. */
    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    /** HSV value of all dots, 0 to 1. */
    public void setLightness(float lightness) {
        this.lightness = Math.max(0f, Math.min(1f, lightness));
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        lightness = hsv[2];
        selectedX = Float.NaN;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private int colorAt(float ring, float angle) {
        float saturation = ring / (density - 1);
        return Color.HSVToColor(new float[]{angle, saturation, lightness});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = width;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        if (r <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float step = r / density;
        for (int ring = 0; ring < density; ring++) {
            float distance = ring * step;
            int dots = ring == 0 ? 1 : (int) (2 * Math.PI * distance / step);
            float size = wheelType == WHEEL_TYPE.FLOWER ? step * (0.25f + 0.25f * ring / density) : step * 0.35f;
            for (int d = 0; d < dots; d++) {
                float angle = 360f * d / dots;
                double rad = Math.toRadians(angle);
                float x = cx + (float) (distance * Math.cos(rad));
                float y = cy - (float) (distance * Math.sin(rad));
                dotPaint.setColor(colorAt(ring, angle));
                canvas.drawCircle(x, y, size, dotPaint);
            }
        }
        if (!Float.isNaN(selectedX)) {
            dotPaint.setColor(selectedColor);
            canvas.drawCircle(selectedX, selectedY, step * 0.6f, dotPaint);
            canvas.drawCircle(selectedX, selectedY, step * 0.6f, ringPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float r = radius();
        if (r <= 0) {
            return true;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = getHeight() / 2f - event.getY();
        float step = r / density;
        float ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step));
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (angle < 0) {
            angle += 360f;
        }
        int color = colorAt(ring, angle);
        double rad = Math.toRadians(angle);
        selectedX = getWidth() / 2f + (float) (ring * step * Math.cos(rad));
        selectedY = getHeight() / 2f - (float) (ring * step * Math.sin(rad));
        if (color != selectedColor) {
            selectedColor = color;
            if (listener != null) {
                listener.onColorChanged(color);
            }
        }
        invalidate();
        return true;
    }
}
