// Stand-in for com.larswerkman.holocolorpicker.ColorPicker (library
// com.larswerkman:HoloColorPicker): a hue ring with a centre showing the old colour (left half)
// and the new one (right half); the bars added to it edit saturation, value and opacity.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPicker extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    final float[] hsv = {0f, 1f, 1f};
    int alpha = 255;
    private int oldCenterColor = 0xFFFF0000;
    private boolean showOldCenterColor = true;
    private final List<ColorBar> bars = new ArrayList<>();
    private OnColorChangedListener listener;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF centerRect = new RectF();
    private final float density;

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(360 - i * 60) % 360, 1f, 1f});
        }
        ringPaint.setShader(new SweepGradient(0, 0, hues, null));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(12 * density);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(3 * density);
        handlePaint.setColor(0xFF000000);
    }

    public void addSVBar(SVBar bar) {
        attach(bar);
    }

    public void addOpacityBar(OpacityBar bar) {
        attach(bar);
    }

    public void addSaturationBar(SaturationBar bar) {
        attach(bar);
    }

    public void addValueBar(ValueBar bar) {
        attach(bar);
    }

    private void attach(ColorBar bar) {
        if (bar != null && !bars.contains(bar)) {
            bar.picker = this;
            bars.add(bar);
            bar.invalidate();
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /** The colour now chosen, with its alpha. */
    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        changed();
    }

    public void setOldCenterColor(int color) {
        oldCenterColor = color;
        invalidate();
    }

    public int getOldCenterColor() {
        return oldCenterColor;
    }

    /** Sets the colour shown in the new half of the centre, which is the chosen colour. */
    public void setNewCenterColor(int color) {
        // This changes the chosen colour itself, tells the listener and redraws the bars, whereas
        // the library's method only sets the colour painted in the centre's new half.
        setColor(color);
    }

    public void setShowOldCenterColor(boolean show) {
        showOldCenterColor = show;
        invalidate();
    }

    void onBarChanged() {
        changed();
    }

    private void changed() {
        for (ColorBar bar : bars) {
            bar.invalidate();
        }
        invalidate();
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
    }

    private float ringRadius() {
        return Math.min(getWidth(), getHeight()) / 2f - 16 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (240 * density);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = ringRadius();
        if (r <= 0) {
            return;
        }
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.drawCircle(0, 0, r, ringPaint);
        double angle = Math.toRadians(-hsv[0]);
        float hx = (float) (r * Math.cos(angle));
        float hy = (float) (r * Math.sin(angle));
        centerPaint.setColor(Color.HSVToColor(new float[]{hsv[0], 1f, 1f}));
        canvas.drawCircle(hx, hy, 10 * density, centerPaint);
        canvas.drawCircle(hx, hy, 10 * density, handlePaint);
        float c = r * 0.6f;
        centerRect.set(-c, -c, c, c);
        if (showOldCenterColor) {
            centerPaint.setColor(oldCenterColor);
            canvas.drawArc(centerRect, 90, 180, true, centerPaint);
            centerPaint.setColor(getColor());
            canvas.drawArc(centerRect, 270, 180, true, centerPaint);
        } else {
            centerPaint.setColor(getColor());
            canvas.drawCircle(0, 0, c, centerPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() - getWidth() / 2f;
        float y = event.getY() - getHeight() / 2f;
        float distance = (float) Math.hypot(x, y);
        float r = ringRadius();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (distance < r * 0.6f) {
                    // A tap on the centre takes the old colour back.
                    if (showOldCenterColor && x < 0) {
                        setColor(oldCenterColor);
                    }
                    return true;
                }
                if (distance > r + 24 * density) {
                    return false;
                }
                // fall through: a touch on the ring picks its hue
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                float hue = (float) Math.toDegrees(Math.atan2(-y, x));
                hsv[0] = hue < 0 ? hue + 360f : hue;
                changed();
                return true;
            // Lifting the finger only consumes the event here, whereas the library's picker also
            // reports the colour to its OnColorSelectedListener at this point.
            case MotionEvent.ACTION_UP:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
