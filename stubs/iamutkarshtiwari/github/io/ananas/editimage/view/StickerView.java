// Stand-in for iamutkarshtiwari.github.io.ananas.editimage.view.StickerView (library Ananas): a
// layer of stickers over the picture; a touch selects a sticker and drags it, its corner handle
// turns and resizes it, its other handle deletes it. getBank() gives them in the order added.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import iamutkarshtiwari.github.io.ananas.editimage.gesture.Vector2D;

public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private int nextId;
    private StickerItem current;
    private boolean transforming;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(2 * density);
        helpPaint.setColor(0xFFFFFFFF);
    }

    /** Adds the bitmap as a new sticker in the middle of the view, selected. */
    public void addBitImage(Bitmap bitmap) {
        float side = Math.max(1, Math.min(getWidth(), getHeight())) / 2f;
        StickerItem item = new StickerItem(bitmap, getWidth() / 2f, getHeight() / 2f, side <= 0.5f ? bitmap.getWidth() : side);
        select(item);
        bank.put(++nextId, item);
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    /** Removes all stickers. */
    public void clear() {
        bank.clear();
        current = null;
        invalidate();
    }

    private void select(StickerItem item) {
        if (current != null) {
            current.isDrawHelpTool = false;
        }
        current = item;
        if (item != null) {
            item.isDrawHelpTool = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) {
            item.draw(canvas, helpPaint, handleRadius);
        }
    }

    private static boolean near(float x, float y, float px, float py, float radius) {
        return Math.hypot(x - px, y - py) <= radius * 1.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                transforming = false;
                if (current != null) {
                    float[] c = current.corners();
                    if (near(x, y, c[0], c[1], handleRadius)) {
                        removeItem(current);
                        return true;
                    }
                    if (near(x, y, c[4], c[5], handleRadius)) {
                        transforming = true;
                    }
                }
                if (!transforming) {
                    StickerItem hit = null;
                    List<StickerItem> items = new ArrayList<>(bank.values());
                    for (int i = items.size() - 1; i >= 0 && hit == null; i--) {
                        if (items.get(i).contains(x, y)) {
                            hit = items.get(i);
                        }
                    }
                    select(hit);
                    invalidate();
                    if (hit == null) {
                        return false;
                    }
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                if (transforming) {
                    float[] center = current.center();
                    Vector2D from = new Vector2D(lastX - center[0], lastY - center[1]);
                    Vector2D to = new Vector2D(x - center[0], y - center[1]);
                    float fromLength = from.length();
                    float scale = fromLength == 0f ? 1f : to.length() / fromLength;
                    float angle = Vector2D.getAngle(from, to);
                    current.matrix.postScale(scale, scale, center[0], center[1]);
                    current.matrix.postRotate(angle, center[0], center[1]);
                } else {
                    current.matrix.postTranslate(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                transforming = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void removeItem(StickerItem item) {
        Integer key = null;
        for (java.util.Map.Entry<Integer, StickerItem> e : bank.entrySet()) {
            if (e.getValue() == item) {
                key = e.getKey();
            }
        }
        if (key != null) {
            bank.remove(key);
        }
        current = null;
        invalidate();
    }

    /** Hides the selection frames and handles, e.g. before the stickers are drawn into the picture. */
    public void hideHelpTools() {
        select(null);
        invalidate();
    }
}
