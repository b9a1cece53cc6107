/*
 * Draws one centred line of text over a square collage. showDialog collects the text,
 * onDialogConfirmed stores it trimmed and redraws, and drawText paints it sized from the shorter
 * side of whatever area it is given. Because drawText takes the size as arguments, onDraw and a
 * save into a larger picture give the same layout at different scales.
 */
package com.briledor.photolabphotoeditor.Collage_canvastext;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.briledor.photolabphotoeditor.R;

import unnamed.CanvasTextClickListener;

/**
 * A line of text drawn over a collage, near its foot. The text is asked for in a dialog, and drawn
 * the same way, at the picture's scale, into a saved picture.
 */
public class CanvasTextView extends View {
    /** Text height, as a share of the picture's side. */
    public static final float TEXT_SIZE = 0.07f;

    /**
     * Empty means nothing is drawn; the dialog's input is trimmed, so blank input also clears the
     * text.
     */
    public String text = "";
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CanvasTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getColor(R.color.collage_text));
        paint.setTextAlign(Paint.Align.CENTER);
        outlinePaint.setColor(context.getColor(R.color.collage_text_outline));
        outlinePaint.setTextAlign(Paint.Align.CENTER);
        outlinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Square, as the collage under it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A zero height falls back to the width; otherwise the smaller side wins, as in the
        // collage view's own measuring.
        int side = height == 0 ? width : Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    /** Asks for the text; OK hands the edit box to onDialogConfirmed. */
    public void showDialog() {
        EditText input = new EditText(getContext());
        input.setText(text);
        input.setHint(R.string.collage_text_hint);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.collage_add_text)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new CanvasTextClickListener(this, input))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void onDialogConfirmed(View view) {
        // view must be the EditText built in showDialog; the cast fails for any other view.
        text = ((EditText) view).getText().toString().trim();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, getWidth(), getHeight());
    }

    /** Draws the text centred across the area, a little above its foot, outlined so it reads on photos. */
    public void drawText(Canvas canvas, int width, int height) {
        if (text.isEmpty()) {
            return;
        }
        float side = Math.min(width, height);
        // Example: a side of 1080 gives text 75.6 px high, a 7.56 px outline stroke and a baseline
        // at 1080 - 75.6 = 1004.4.
        paint.setTextSize(side * TEXT_SIZE);
        outlinePaint.setTextSize(side * TEXT_SIZE);
        outlinePaint.setStrokeWidth(side * TEXT_SIZE / 10f);
        float y = height - side * TEXT_SIZE;
        // The outline is drawn first so the fill covers its inner half and only a rim shows around
        // the letters.
        canvas.drawText(text, width / 2f, y, outlinePaint);
        canvas.drawText(text, width / 2f, y, paint);
    }
}
