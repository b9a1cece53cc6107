// Stand-in for com.hsalf.smilerating.SmileRating (library com.github.sujithkanna:smileyrating): a
// row of five faces from terrible (frowning, red) to great (smiling, green) with their names; a tap
// on a face selects it and tells the listener its rating.
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SmileRating extends View {
    public static final int NONE = -1;
    public static final int TERRIBLE = 0;
    public static final int BAD = 1;
    public static final int OKAY = 2;
    public static final int GOOD = 3;
    public static final int GREAT = 4;

    private static final String[] NAMES = {"Terrible", "Bad", "Okay", "Good", "Great"};
    private static final int[] COLORS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF7CB342, 0xFF43A047};

    /** Told the picked face: level is its rating, 1 (terrible) to 5 (great); reselected when it was already picked. */
    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }

    /** Told each time the picked face changes. */
    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    private int selected = NONE;
    private OnRatingSelectedListener ratingListener;
    private OnSmileySelectionListener smileyListener;
    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final float density;

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(0xFF353431);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(0xFF757575);
        setClickable(true);
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        this.ratingListener = listener;
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.smileyListener = listener;
    }

    /** The picked face as TERRIBLE..GREAT, or NONE. */
    public int getSelectedSmile() {
        return selected;
    }

    /** The rating 1 (terrible) to 5 (great), or 0 when nothing is picked. */
    public int getRating() {
        return selected + 1;
    }

    public void setSelectedSmile(int smile) {
        select(smile);
    }

    private void select(int smile) {
        if (smile < NONE || smile > GREAT) {
            return;
        }
        boolean reselected = smile == selected;
        selected = smile;
        invalidate();
        if (smile == NONE) {
            return;
        }
        if (smileyListener != null) {
            smileyListener.onSmileySelected(smile, reselected);
        }
        if (ratingListener != null) {
            ratingListener.onRatingSelected(smile + 1, reselected);
        }
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize((int) (300 * density), widthMeasureSpec);
        int face = (width - getPaddingLeft() - getPaddingRight()) / 5;
        int height = face + (int) (24 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        float r = cell * 0.38f;
        float cy = getPaddingTop() + cell / 2f;
        // Faces are drawn still here, whereas the library animates each face morphing between
        // moods.
        for (int i = 0; i < 5; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            float scale = i == selected ? 1.15f : 1f;
            facePaint.setColor(i == selected || selected == NONE ? COLORS[i] : 0xFFBDBDBD);
            canvas.drawCircle(cx, cy, r * scale, facePaint);
            float eye = r * 0.12f;
            canvas.drawCircle(cx - r * 0.35f, cy - r * 0.25f, eye, linePaint);
            canvas.drawCircle(cx + r * 0.35f, cy - r * 0.25f, eye, linePaint);
            // mouth: frown (i=0) through flat (i=2) to smile (i=4)
            float curve = (i - 2) / 2f;
            float mouthY = cy + r * 0.35f;
            if (curve == 0f) {
                canvas.drawLine(cx - r * 0.4f, mouthY, cx + r * 0.4f, mouthY, linePaint);
            } else {
                float depth = Math.abs(curve) * r * 0.3f;
                arc.set(cx - r * 0.4f, mouthY - depth, cx + r * 0.4f, mouthY + depth);
                canvas.drawArc(arc, curve > 0 ? 0 : 180, 180, false, linePaint);
            }
            textPaint.setFakeBoldText(i == selected);
            canvas.drawText(NAMES[i], cx, cy + cell / 2f + 14 * density, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Only lifting the finger picks a face here, whereas the library also lets the user drag
        // the selection along the row.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float cell = cellWidth();
            if (cell > 0) {
                int index = (int) ((event.getX() - getPaddingLeft()) / cell);
                if (index >= 0 && index < 5) {
                    select(index);
                    performClick();
                }
            }
        }
        return true;
    }
}
