// Stand-in for iamutkarshtiwari.github.io.ananas.editimage.view.TextStickerView (library Ananas):
// a layer showing a text (one or more lines, colour and size chosen) that the finger drags over the
// picture; the same text can be drawn onto another canvas.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float x = Float.NaN;
    private float y;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * density);
        textPaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(density);
        framePaint.setColor(0x99FFFFFF);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    /** Puts the text back in the middle. */
    public void resetPosition() {
        x = Float.NaN;
        invalidate();
    }

    private void ensurePosition() {
        if (Float.isNaN(x)) {
            x = getWidth() / 2f;
            y = getHeight() / 2f;
        }
    }

    private RectF textBounds() {
        ensurePosition();
        String[] lines = text.split("\n", -1);
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, textPaint.measureText(line));
        }
        float lineHeight = textPaint.getFontSpacing();
        float height = lineHeight * lines.length;
        return new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
    }

    /** Draws the text where it stands in this view onto the canvas. */
    public void drawText(Canvas canvas) {
        if (text.isEmpty()) {
            return;
        }
        RectF bounds = textBounds();
        float lineHeight = textPaint.getFontSpacing();
        float baseline = bounds.top - textPaint.ascent();
        for (String line : text.split("\n", -1)) {
            canvas.drawText(line, x, baseline, textPaint);
            baseline += lineHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) {
            return;
        }
        drawText(canvas);
        RectF frame = textBounds();
        frame.inset(-8, -8);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensurePosition();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                x += event.getX() - lastX;
                y += event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
