// Stand-in for at.markushi.ui.ActionView (library at.markushi:actionview): draws an Action as
// strokes and, when given another one, can morph the points from the old icon to the new while
// turning by a given angle.
package at.markushi.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import at.markushi.ui.action.Action;
import at.markushi.ui.action.LineSegment;

public class ActionView extends View {
    private static final long DURATION = 300L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Action action;
    private float[] from;
    private float[] shown;
    private float progress = 1f;
    private int rotation;
    private ValueAnimator animator;

    public ActionView(Context context) {
        this(context, null);
    }

    public ActionView(Context context, AttributeSet attrs) {
        // Only the platform View gets attrs; no action or color is read from XML here, unlike the
        // library view, whose layout attributes can set both.
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        setAction(action, false, 0);
    }

    /**
     * Shows the action; with animate, the old icon's points move to the new ones while the view
     * turns by rotation degrees (the icon ends upright).
     */
    public void setAction(Action action, boolean animate, int rotation) {
        if (animator != null) {
            animator.cancel();
        }
        float[] previous = shown;
        this.action = action;
        this.rotation = rotation;
        shown = action.lineData.clone();
        if (!animate || previous == null || previous.length != shown.length || !isAttachedToWindow()) {
            from = null;
            progress = 1f;
            invalidate();
            return;
        }
        from = previous;
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (action == null) {
            return;
        }
        float[] target = action.lineData;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < target.length; i++) {
            shown[i] = from == null ? target[i] : from[i] + (target[i] - from[i]) * progress;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (from != null && progress < 1f) {
            canvas.rotate(rotation * progress - rotation, w / 2, h / 2);
        }
        for (LineSegment segment : action.lineSegments) {
            for (int p = 0; p + 1 < segment.points.length; p++) {
                int a = segment.points[p] * 2;
                int b = segment.points[p + 1] * 2;
                canvas.drawLine(shown[a] * w, shown[a + 1] * h, shown[b] * w, shown[b + 1] * h, paint);
            }
        }
        canvas.restore();
    }
}
