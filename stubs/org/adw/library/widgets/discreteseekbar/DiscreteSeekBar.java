// Stand-in for org.adw.library.widgets.discreteseekbar.DiscreteSeekBar (library
// org.adw.library:discrete-seekbar): a seek bar over whole numbers from min to max that shows the
// value in a bubble above the thumb while it is dragged, and reports changes to its listener.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DiscreteSeekBar extends View {

    /** Told of every value change (fromUser says whether a drag caused it) and of drag start/stop. */
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    private int min = 0;
    private int max = 100;
    private int progress = 0;
    private boolean dragging;
    private OnProgressChangeListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no dsb_ attributes from attrs, so min, max, value and colours set in a
     * layout are ignored and the bar starts at 0 to 100 with value 0 and fixed colours, unlike the
     * library, which applies them.
     */
    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFF9E9E9E);
        trackPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(0xFFFF4081);
        progressPaint.setStrokeWidth(4 * density);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        setFocusable(true);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setMin(int min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        applyProgress(progress, false);
    }

    public int getMin() {
        return min;
    }

    public void setMax(int max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        applyProgress(progress, false);
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        applyProgress(progress, false);
    }

    public int getProgress() {
        return progress;
    }

    public boolean isDragging() {
        return dragging;
    }

    private void applyProgress(int value, boolean fromUser) {
        int clamped = Math.max(min, Math.min(max, value));
        if (clamped != progress) {
            progress = clamped;
            if (listener != null) {
                listener.onProgressChanged(this, progress, fromUser);
            }
        }
        invalidate();
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + 2 * thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 2 * thumbRadius();
    }

    private float positionOf(int value) {
        float fraction = max == min ? 0f : (value - min) / (float) (max - min);
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private int valueAt(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width <= 0 ? 0f : (x - trackLeft()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - getPaddingBottom() - 2 * thumbRadius();
        float x = positionOf(progress);
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, trackPaint);
        canvas.drawLine(trackLeft(), cy, x, cy, progressPaint);
        canvas.drawCircle(x, cy, dragging ? thumbRadius() * 1.5f : thumbRadius(), progressPaint);
        // The value bubble is drawn inside this view's own bounds above the thumb, so it is
        // clipped to the view, unlike the library, which shows it in a floating popup over the
        // window.
        if (dragging) {
            float bubble = 14 * density;
            float by = cy - 3 * thumbRadius() - bubble;
            canvas.drawCircle(x, by, bubble, progressPaint);
            canvas.drawText(String.valueOf(progress), x, by - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                applyProgress(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                applyProgress(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    applyProgress(valueAt(event.getX()), true);
                }
                dragging = false;
                invalidate();
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
