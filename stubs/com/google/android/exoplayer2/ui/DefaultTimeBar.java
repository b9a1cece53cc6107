// Stand-in for com.google.android.exoplayer2.ui.DefaultTimeBar (library
// com.google.android.exoplayer:exoplayer-ui): a bar showing playback position, buffered part and
// duration, which the user scrubs by dragging; its listeners hear scrub start, moves and stop.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultTimeBar extends View {

    /**
     * Declared here and typed with DefaultTimeBar, while in ExoPlayer this listener is
     * TimeBar.OnScrubListener and its methods take a TimeBar.
     */
    public interface OnScrubListener {
        void onScrubStart(DefaultTimeBar timeBar, long position);

        void onScrubMove(DefaultTimeBar timeBar, long position);

        void onScrubStop(DefaultTimeBar timeBar, long position, boolean canceled);
    }

    private final CopyOnWriteArrayList<OnScrubListener> listeners = new CopyOnWriteArrayList<>();
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bufferedPaint = new Paint();
    private final Paint unplayedPaint = new Paint();
    private final float density;
    private long duration;
    private long position;
    private long bufferedPosition;
    private long scrubPosition;
    private boolean scrubbing;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        playedPaint.setColor(0xFFFFFFFF);
        bufferedPaint.setColor(0xCCFFFFFF);
        unplayedPaint.setColor(0x33FFFFFF);
    }

    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnScrubListener listener) {
        listeners.remove(listener);
    }

    public void setDuration(long duration) {
        this.duration = duration;
        // Any duration of zero or less cancels a running scrub, while ExoPlayer cancels only when
        // the duration becomes C.TIME_UNSET.
        if (scrubbing && duration <= 0) {
            stopScrubbing(true);
        }
        invalidate();
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    public boolean isScrubbing() {
        return scrubbing;
    }

    private void startScrubbing() {
        scrubbing = true;
        setPressed(true);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        for (OnScrubListener listener : listeners) {
            listener.onScrubStart(this, scrubPosition);
        }
    }

    /** Ends a scrub; the listeners hear where it stopped and whether it was canceled. */
    public void stopScrubbing(boolean canceled) {
        if (!scrubbing) {
            return;
        }
        scrubbing = false;
        setPressed(false);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubPosition, canceled);
        }
    }

    private long positionAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = width <= 0 ? 0f : (x - getPaddingLeft()) / width;
        return (long) (Math.max(0f, Math.min(1f, fraction)) * duration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize((int) (26 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getHeight() / 2f;
        float half = 2 * density;
        canvas.drawRect(left, cy - half, left + width, cy + half, unplayedPaint);
        if (duration <= 0) {
            return;
        }
        float buffered = left + width * Math.min(1f, bufferedPosition / (float) duration);
        long shown = scrubbing ? scrubPosition : position;
        float played = left + width * Math.min(1f, shown / (float) duration);
        canvas.drawRect(left, cy - half, buffered, cy + half, bufferedPaint);
        canvas.drawRect(left, cy - half, played, cy + half, playedPaint);
        canvas.drawCircle(played, cy, (scrubbing ? 8 : 6) * density, playedPaint);
    }

    /**
     * Any touch inside the view starts a scrub and keys are not handled, while ExoPlayer starts
     * one only for touches near the bar and also scrubs with the D-pad keys.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrubPosition = positionAt(event.getX());
                startScrubbing();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    scrubPosition = positionAt(event.getX());
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubMove(this, scrubPosition);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopScrubbing(event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
